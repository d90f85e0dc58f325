/*
 * Settings screen that opens the pickers and small dialogs for each wallpaper option. onCreate
 * prepares the interstitial, then widget binds the six buttons and onclicklistner attaches their
 * handlers; that order matters, because setting handlers on unbound fields would throw. The photo,
 * shape and background buttons start their own activities, the size and quantity buttons open a
 * seek-bar dialog that saves on release, and the rain-effect button opens a four-choice dialog.
 * Every value goes through CommomPref, so the other screens read what was picked here.
 */
package com.galrebex.myphoto.clock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyWallpaperSettings extends Activity {

    /**
     * Reassigned each time the size or quantity dialog opens, so they point at the bar of the
     * latest dialog of that kind.
     */
    SeekBar A_bar, A_bar1;
    Button Btn_Pic, Btn_shape, Btn_Size, Btn_Quantity, Btn_Rain_Effect, Btn_Background;
    InterstitialAd interstitialAds;
    /**
     * Like the bars, these point at the label of the latest size or quantity dialog.
     */
    TextView textView;
    TextView textView1;
    /**
     * The activity itself, captured so the anonymous listeners can pass it to CommomPref.
     */
    Context mContext = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings);

        // Created and given its unit ID before the first loadAds call, because loadAds, onRestart
        // and onBackPressed all use this field.
        interstitialAds = new InterstitialAd(MyWallpaperSettings.this);

        //Set The AdUnit ID for interstitialAds
        interstitialAds.setAdUnitId(Global.interid);

        //Load an interstitialAds
        loadAds();

        //Assign all the Values From Xml Layout
        widget();
        //Call All The Event Listeners Here
        onclicklistner();
    }

    //Define all the onclicklistner here
    private void onclicklistner() {

        // The photo and shape buttons both request an interstitial before starting their picker;
        // the background button below does not.
        Btn_Pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent intent = new Intent(MyWallpaperSettings.this, Photoselection.class);
                startActivity(intent);
            }
        });

        Btn_shape.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent intent = new Intent(MyWallpaperSettings.this, Shapeselectionactivity.class);
                startActivity(intent);
            }
        });

        Btn_Size.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap, each with its own seek bar and listener.
                final Dialog d = new Dialog(MyWallpaperSettings.this);
                // To hide the title bar of the dialog
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // To set the background transparent
                d.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                d.setContentView(R.layout.speedpopup);
                textView = d.findViewById(R.id.txtPercentage);
                A_bar = d.findViewById(R.id.brightbar);
                // The max is raised before the saved value is applied, because SeekBar clamps
                // progress to its max, which is 100 by default; with the order swapped, the
                // default size 255 would show as 100.
                A_bar.setMax(500);
                // With nothing saved this reads 255/500.
                textView.setText(CommomPref.gettextsize(mContext) + "/" + A_bar.getMax());
                A_bar.setProgress(CommomPref.gettextsize(mContext));
                A_bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                    // Holds the last progress reported during a drag. It starts at the bar's
                    // progress, so a release without a drag keeps the saved size.
                    int progressChanged = A_bar.getProgress();

                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {
                        // Records every change, whether it comes from the user or not; nothing is
                        // saved until the finger lifts.
                        progressChanged = progress;

                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    // Saving only on release means one preference write per drag instead of one
                    // per step.
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        textView.setText(progressChanged + "/" + A_bar.getMax());
                        // Values up to 80 are raised to 80 before saving, so releasing at 40
                        // stores 80 while the label still shows 40/500; the stored size stays
                        // within 80 to 500.
                        if (progressChanged <= 80) {
                            CommomPref.settextsize(mContext, 80);
                        } else {
                            CommomPref.settextsize(mContext, progressChanged);
                        }
                    }
                });
                // Important to set the cancel property
                // to true otherwise the dialog will not
                // disappear
                d.setCancelable(true);
                // to finally show the dialog
                d.show();
            }
        });

        Btn_Quantity.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reuses the size dialog's layout and retitles it, so the quantity setting gets
                // the same bar with a max of 20.
                final Dialog d = new Dialog(MyWallpaperSettings.this);
                // To hide the title bar of the dialog
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // To set the background transparent
                d.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
                // To set customized view for the dialog
                d.setContentView(R.layout.speedpopup);
                textView1 = d.findViewById(R.id.txtPercentage);
                TextView textView2 = d.findViewById(R.id.textView1);
                textView2.setText("Set Quantity");
                A_bar1 = d.findViewById(R.id.brightbar);
                A_bar1.setMax(20);
                // With nothing saved this shows 5/20, the getter's default.
                textView1.setText(CommomPref.getquantity(mContext) + "/" + A_bar1.getMax());
                A_bar1.setProgress(CommomPref.getquantity(mContext));
                A_bar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                    int progressChanged1 = A_bar1.getProgress();

                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {
                        progressChanged1 = progress;

                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                        textView1.setText(progressChanged1 + "/" + A_bar1.getMax());
                        // A release at 0 is stored as 1, so this dialog saves only values from 1
                        // to 20.
                        if (progressChanged1 <= 0) {
                            CommomPref.setquantity(mContext, 1);
                        } else {
                           CommomPref.setquantity(mContext, progressChanged1);
                        }
                    }
                });
                // Important to set the cancel property
                // to true otherwise the dialog will not
                // disappear
                d.setCancelable(true);
                // to finally show the dialog
                d.show();
            }
        });

        Btn_Rain_Effect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loadAds();
                final Dialog d = new Dialog(MyWallpaperSettings.this);
                // To hide the title bar of the dialog
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // To set the background transparent
                d.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // To set customized view for the dialog
                d.setContentView(R.layout.effectselection);
                // The dialog has four rows, each with its own button; a row and its button store
                // the same effect code, 1 to 4 in order, and both dismiss the dialog.
                RelativeLayout layout1 = d.findViewById(R.id.ree1);
                Button button1 = d.findViewById(R.id.button1);
                RelativeLayout layout2 = d.findViewById(R.id.ree2);
                Button button2 = d.findViewById(R.id.button2);
                RelativeLayout layout3 = d.findViewById(R.id.ree3);
                Button button3 = d.findViewById(R.id.button3);
                RelativeLayout layout4 = d.findViewById(R.id.ree4);
                Button button4 = d.findViewById(R.id.button4);
                layout1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this first row also requests an interstitial; its button and the
                        // other rows just save and close.
                        loadAds();
                        CommomPref.setraineffect(mContext, 1);
                        d.dismiss();
                    }
                });
                button1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 1);
                        d.dismiss();
                    }
                });
                layout2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 2);
                        d.dismiss();
                    }
                });
                button2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 2);
                        d.dismiss();
                    }
                });
                layout3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 3);
                        d.dismiss();
                    }
                });
                button3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 3);
                        d.dismiss();
                    }
                });
                layout4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 4);
                        d.dismiss();
                    }
                });
                button4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomPref.setraineffect(mContext, 4);
                        d.dismiss();
                    }
                });

                // Important to set the cancel property
                // to true otherwise the dialog will not
                // disappear
                d.setCancelable(true);
                // to finally show the dialog
                d.show();
            }
        });

        // Opens the background grid, which saves its pick and finishes, bringing the user back
        // here.
        Btn_Background.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWallpaperSettings.this, Backgroundselectactivity.class);
                startActivity(intent);
            }
        });
    }//End of onclick listener

    //Define all the widgets here
    private void widget() {
        // Must run before onclicklistner, which sets listeners on these fields.
        Btn_Pic = findViewById(R.id.Btn_Pic);
        Btn_shape = findViewById(R.id.Btn_shape);
        Btn_Size = findViewById(R.id.Btn_Size);
        Btn_Quantity = findViewById(R.id.Btn_Quantity);
        Btn_Rain_Effect = findViewById(R.id.Btn_Rain_Effect);
        Btn_Background = findViewById(R.id.Btn_Background);
    }

    //Override the onBackPressed method and load an interstitialAd
    public void onBackPressed() {

        // Going back starts SetWallpaperActivity with FLAG_ACTIVITY_CLEAR_TOP, so if that activity
        // is already in the task, the activities above it, this one included, are cleared rather
        // than stacked again.
        Intent backintent = new Intent(this, SetWallpaperActivity.class);
        backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backintent);
        finish();
        // Called after finish; the interstitial request in loadAds is still made as the activity
        // closes.
        super.onBackPressed();
        loadAds();
    }

    /**
     * Starts a new interstitial request on each call and shows an ad only if isLoaded is true at
     * that instant.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user comes back from a picker or another activity, so returning also
        // requests an ad.
        loadAds();
    }

}
