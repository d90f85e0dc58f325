/*
 * Reads and writes the app's settings in one private SharedPreferences file named after the
 * package, with one key per setting. Each setter commits synchronously, and each getter returns a
 * fixed default when its key is absent.
 */
package com.galrebex.myphoto.clock;

import android.content.Context;

public class CommomPref {
    /**
     * Key names; renaming one makes its getter fall back to the default for values saved under the
     * old name.
     */
    private static String PHOTO = "photo";
    private static String TEXTSIZE = "textsize";
    private static String QUANTITY = "quantity";
    private static String RAINEFFECT = "raineffect";
    private static String BACKGROUND = "background";
    private static String BACKGROUND1 = "background1";
    private static String DIAL = "dial";


    /**
     * commit writes to disk on the calling thread, and its boolean result is not checked here.
     */
    public static void setphoto(Context context, String mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putString(PHOTO, mode).commit();
    }

    public static String getphoto(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getString(PHOTO, "nana");
    }

    public static void settextsize(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(TEXTSIZE, mode).commit();
    }

    /**
     * Returns 255 when unset; the size dialog in MyWallpaperSettings saves only values from 80 to
     * 500.
     */
    public static int gettextsize(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(TEXTSIZE, 255);
    }

    public static void setquantity(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(QUANTITY, mode)
                .commit();
    }

    /**
     * Returns 5 when unset; the quantity dialog saves values from 1 to 20.
     */
    public static int getquantity(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(QUANTITY, 5);
    }

    public static void setraineffect(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(RAINEFFECT, mode)
                .commit();
    }

    /**
     * Returns 1 when unset; the effect dialog saves only 1, 2, 3 or 4.
     */
    public static int getraineffect(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(RAINEFFECT, 1);
    }

    public static void setBackground(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(BACKGROUND, mode).commit();
    }

    /**
     * Holds a grid position from Backgroundselectactivity, 0 to 14; an unset key returns 0, the
     * same as picking the first cell.
     */
    public static int getBackground(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(BACKGROUND, 0);
    }
    public static void setBackground1(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(BACKGROUND1, mode).commit();
    }

    /**
     * Shapeselectionactivity writes the same position, 0 to 8, both here and under the dial key.
     */
    public static int getBackground1(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(BACKGROUND1, 0);
    }
    public static void setdial(Context context, int mode) {
        context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).edit().putInt(DIAL, mode).commit();
    }

    public static int getdial(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE).getInt(DIAL, 0);
    }


}
