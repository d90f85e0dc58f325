/*
 * Shows a grid of nine shape options and saves the one tapped. Like the background grid, it places
 * two banners into the splash layout's containers, prepares the interstitial before loadAds, and
 * builds cells through MyAdapter, which reads Labels and ShapeImages at the same position. A tap
 * writes the position to both the background1 and dial keys in CommomPref and closes the screen,
 * so a pick leaves both keys holding the same value.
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

public class Shapeselectionactivity extends Activity {
    GridView gridView;
    InterstitialAd interstitialAds;
    RelativeLayout layout;
    RelativeLayout layout1;
    /**
     * Must match Labels in length and order, because getCustomView indexes both with the same
     * position.
     */
    private int[] ShapeImages = new int[]{

            R.drawable.q1, R.drawable.q2,
            R.drawable.q3, R.drawable.q4,
            R.drawable.q5, R.drawable.q6,
            R.drawable.q7, R.drawable.q8,
            R.drawable.q9

    };
    /**
     * The grid's item count comes from this array, so ShapeImages needs at least this many
     * entries.
     */
    String[] Labels = {"None", "White", "Blue", "Green", "Pink", "Red", "Skyblue", "Yallow", "k1"};
    /**
     * The activity itself, used inside the item listener to reach CommomPref.
     */
    Context mContext = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);

        // Must exist with its unit ID before loadAds runs below and later from onRestart and
        // onBackPressed.
        interstitialAds = new InterstitialAd(Shapeselectionactivity.this);

        //Set The AdUnit ID for interstitialAds
        interstitialAds.setAdUnitId(Global.interid);
        final AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(Global.bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        layout = findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The two banners go into separate containers, each full width and wrapped to its own
        // height, and each makes its own request.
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

        //Find the gridview
        gridView = findViewById(R.id.gridView1);
        //Create gridview adapter
        gridView.setAdapter(new MyAdapter(this, R.layout.backgroundimageadapter, Labels));

        //Bind the onclicklistner
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // Tapping the first cell saves 0 to both keys and the fourth saves 3; positions
                // run from 0 to 8.
                CommomPref.setBackground1(mContext, position);
                CommomPref.setdial(mContext, position);
                // Closing returns to the settings screen, whose onRestart then requests an ad.
                finish();
            }
        });
    }//End of Create method

    //This is the method to load the interstitialAd
    public void loadAds() {
        //Instantiate an AdRequest
        AdRequest adRequest1 = new AdRequest.Builder().build();
        //Load InterstitialAd with the request
        interstitialAds.loadAd(adRequest1);

        //To determine if an interstitialAds is loaded and call show() to present the interstitialAds if it is loaded
        if (interstitialAds.isLoaded()) {
            // show runs only when an ad is already reported ready; otherwise the call only starts
            // the request.
            interstitialAds.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reached when the user comes back here from another activity.
        loadAds();
    }


    /**
     * Builds cells the same way as the background grid's adapter, with ShapeImages for the
     * pictures; both getView and getDropDownView return a freshly inflated cell.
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

            // Inflating the layout for the grid cell
            View row = getLayoutInflater().inflate(R.layout.backgroundimageadapter,
                    parent, false);
            TextView label = row.findViewById(R.id.dausg);
            label.setText(Labels[position]);
            ImageView icon = row.findViewById(R.id.imageView1);
            icon.setImageResource(ShapeImages[position]);
            return row;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity before loadAds runs.
        loadAds();
    }
}
