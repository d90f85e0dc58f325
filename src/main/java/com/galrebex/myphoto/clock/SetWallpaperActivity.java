package com.galrebex.myphoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * The launcher and root screen. Its one button opens the settings, which come back here with
 * CLEAR_TOP.
 */
public class SetWallpaperActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button Btn_Settings = new Button(this);
        Btn_Settings.setText("Settings");
        Btn_Settings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SetWallpaperActivity.this, MyWallpaperSettings.class));
            }
        });
        setContentView(Btn_Settings);
    }
}
