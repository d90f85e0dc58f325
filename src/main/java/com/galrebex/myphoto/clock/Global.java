/*
 * Application subclass whose static strings give the ad unit IDs read by the activities' banner
 * and interstitial ads.
 */
package com.galrebex.myphoto.clock;

import android.app.Application;

public class Global extends Application{
    public	static	String	bannerid	=	"YOUR_BANNER_AD_UNIT_ID";
    public	static	String	bannerid1	=	"YOUR_BANNER_AD_UNIT_ID_1";
    public	static	String interid="YOUR_INTERSTITIAL_AD_UNIT_ID";

}
