/*
 * Holds one crop choice: its title, its icon and the Intent to launch.
 */
package com.galrebex.myphoto.clock;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
