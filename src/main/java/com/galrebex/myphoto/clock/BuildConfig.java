package com.galrebex.myphoto.clock;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
