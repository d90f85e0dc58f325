/*
 * Lets the user pick a background from a grid and saves the choice. onCreate loads the splash
 * layout, places two banner ads into mainLayout and mainLayout1, prepares the interstitial and
 * then fills the grid through MyAdapter, which takes its cell count from Labels and its pictures
 * from GalImages at the same position. A tap stores the cell position with
 * CommomPref.setBackground and closes the screen. The interstitial must be created and given its
 * unit ID in onCreate before loadAds runs, because loadAds, onRestart and onBackPressed all use
 * that field.
 */
package com.galrebex.myphoto.clock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Backgroundselectactivity extends Activity {
    GridView gridView;
    InterstitialAd interstitialAds;
    RelativeLayout layout;
    RelativeLayout layout1;
    /**
     * Must keep the same length and order as Labels, because getCustomView reads both arrays with
     * the same position.
     */
    private int[] GalImages = new int[]{
            R.drawable.one, R.drawable.two,
            R.drawable.three, R.drawable.four,
            R.drawable.five, R.drawable.six,
            R.drawable.seven, R.drawable.eight,
            R.drawable.nine, R.drawable.ten,
            R.drawable.eleven, R.drawable.twelw,
            R.drawable.thirtin, R.drawable.fortin,
            R.drawable.fiftin,

    };
    /**
     * One grid cell is built per entry, so these 15 labels make positions 0 to 14, the only values
     * this screen saves as the background index.
     */
    String[] Labels = {"None", "White", "Blue", "Green", "Pink", "Red", "Skyblue", "Yallow", "k1", "k2",
            "k2", "k2", "k2", "k2", "k2"};
    Context mContext = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);

        interstitialAds = new InterstitialAd(Backgroundselectactivity.this);

        //Set The AdUnit ID for interstitialAds
        interstitialAds.setAdUnitId(Global.interid);
        final AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(Global.bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        layout = findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Each banner spans the container's width and takes only its own height, and each banner
        // makes its own ad request below.
        layout.addView(mAdView, params);
        mAdView.loadAd(new AdRequest.Builder().build());

        final AdView mAdView1 = new AdView(this);
        mAdView1.setAdUnitId(Global.bannerid1);
        mAdView1.setAdSize(AdSize.BANNER);
        layout1 = findViewById(R.id.mainLayout1);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layout1.addView(mAdView1, params1);
        mAdView1.loadAd(new AdRequest.Builder().build());

        //Load an interstitialAds
        loadAds();
        gridView = findViewById(R.id.gridView1);
        // The grid takes its item count from Labels, and getCustomView inflates this same layout
        // ID for every cell.
        gridView.setAdapter(new MyAdapter(this, R.layout.backgroundimageadapter, Labels));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // The cell position is stored as it is, so tapping the third cell saves 2.
                CommomPref.setBackground(mContext, position);
                finish();
            }
        });
    }

    /**
     * Starts a new interstitial request and shows an ad only if isLoaded reports one ready at that
     * moment; otherwise the call only issues the request.
     */
    public void loadAds() {
        //Instantiate an AdRequest
        AdRequest adRequest1 = new AdRequest.Builder().build();
        //Load InterstitialAd with the request
        interstitialAds.loadAd(adRequest1);

        //To determine if an interstitialAds is loaded and call show() to present the interstitialAds if it is loaded
        if (interstitialAds.isLoaded()) {
            interstitialAds.show();
        }
    }

    /**
     * Inner class, so each cell can read the activity's Labels, GalImages and layout inflater.
     */
    public class MyAdapter extends ArrayAdapter<String> {

        public MyAdapter(Context context, int textViewResourceId,
                         String[] objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView,
                                  ViewGroup parent) {

            // A new row is inflated on every call and convertView is not reused; passing parent
            // with attachToRoot false gives the row the grid's layout params without adding it to
            // the grid.
            View row = getLayoutInflater().inflate(R.layout.backgroundimageadapter,
                    parent, false);
            TextView label = row.findViewById(R.id.dausg);
            label.setText(Labels[position]);
            ImageView icon = row.findViewById(R.id.imageView1);
            icon.setImageResource(GalImages[position]);
            return row;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns here from another activity, so coming back also requests an
        // interstitial.
        loadAds();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, yet loadAds still runs on it afterwards.
        loadAds();
    }
}
