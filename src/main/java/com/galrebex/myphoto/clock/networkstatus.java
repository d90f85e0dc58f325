/*
 * Reports whether the device has an active Wi-Fi or mobile connection, through one shared instance
 * created when the class loads.
 */
package com.galrebex.myphoto.clock;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class networkstatus {
    private static networkstatus instance = new networkstatus();
    static Context context;
    ConnectivityManager connectivityManager;
    boolean connected = false;

    public static networkstatus getInstance(Context ctx) 
    {
        // Stores the context in a static field and returns the same instance to every caller.
        context = ctx;
        return instance;
    }

    /**
     * Uses its own argument to reach the system service; the result is true only for Wi-Fi or
     * mobile networks that are connected or connecting, so other network types or no active
     * network give false.
     */
    public Boolean isOnline(Context con) {
        try {
            // The instance is shared, so clear the previous result before checking again
            connected = false;
            connectivityManager = (ConnectivityManager) con
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();            
            if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting()) {
                connected = true;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnectedOrConnecting()) {
                connected = true;
            }
    }
            return connected;

        } catch (Exception e) {
            // Failures are printed and logged, then the value of connected at that point is
            // returned.
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
