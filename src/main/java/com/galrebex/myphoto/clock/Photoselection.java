/*
 * Runs a chain of two activity results and has no screen of its own. onCreate asks for any image,
 * and onActivityResult sends the picked Uri to doCrop under PICK_FROM_FILE and the returned bitmap
 * to savePhoto under CROP_FROM_FILE. doCrop builds one square crop intent and finds the activities
 * that answer it. It starts the only one directly, or lets the user pick one from a dialog fed by
 * CropOptionAdapter. A non-OK result, no crop app, a cancelled chooser and a finished save each
 * end the activity.
 */
package com.galrebex.myphoto.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a picture, crops it through a crop app chosen from CropOption entries and saves the
 * cropped picture's path with CommomPref.setphoto. Cancelling at either step saves nothing.
 */
public class Photoselection extends Activity {
    /**
     * The two request codes tell onActivityResult which step a result belongs to, so they must
     * stay distinct.
     */
    private static final int PICK_FROM_FILE = 1;
    private static final int CROP_FROM_FILE = 2;
    Context mContext = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_FROM_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or crop, or a result without data, ends the activity before either
        // request code is checked, so nothing is saved.
        if (resultCode != RESULT_OK || data == null) {
            finish();
        } else if (requestCode == PICK_FROM_FILE) {
            doCrop(data.getData());
        } else if (requestCode == CROP_FROM_FILE) {
            // The crop app returns the bitmap in the "data" extra because doCrop set return-data
            // to true.
            savePhoto(data.getParcelableExtra("data"));
        }
    }

    //Offer every app that answers the crop intent as a CropOption
    private void doCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // aspectX 1 and aspectY 1 ask for a square crop, and outputX and outputY ask for a 500 by
        // 500 result.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("return-data", true);

        PackageManager pm = getPackageManager();
        // Only activities that declare this crop action for an image type are returned, and the
        // dialog lists them in this order.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        // With no crop app there is nothing to return a bitmap, so the activity ends after the
        // toast.
        if (list.isEmpty()) {
            Toast.makeText(mContext, "Can not find image crop app", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();
        for (ResolveInfo res : list) {
            CropOption co = new CropOption();
            co.title = res.loadLabel(pm);
            co.icon = res.loadIcon(pm);
            // Each option gets its own copy of the base intent, because setting the component on
            // one shared intent would leave every option pointing at the last app.
            co.appIntent = new Intent(intent);
            co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            cropOptions.add(co);
        }
        // A single match is started at once, with no dialog.
        if (cropOptions.size() == 1) {
            startActivityForResult(cropOptions.get(0).appIntent, CROP_FROM_FILE);
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("Choose Crop App")
                .setAdapter(new CropOptionAdapter(cropOptions), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The item index matches the cropOptions order, since the adapter is built
                        // from that same list.
                        startActivityForResult(cropOptions.get(item).appIntent, CROP_FROM_FILE);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the chooser finishes the activity, which would otherwise stay
                        // open with no content.
                        finish();
                    }
                })
                .show();
    }

    //Write the cropped picture as a PNG in the app's files folder and save its path
    private void savePhoto(Bitmap photo) {
        // A null bitmap skips saving, but the activity still finishes.
        if (photo != null) {
            // The file name is fixed, so each save overwrites the previous picture.
            File file = new File(getFilesDir(), "photo.png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // The path is stored only after the stream is closed, so the saved path names a
                // complete file.
                CommomPref.setphoto(mContext, file.getAbsolutePath());
            } catch (IOException e) {
                // On a write error the pref is not changed and the activity still finishes.
                Log.v("photo", e.toString());
            }
        }
        finish();
    }

    //One row of the crop app list: the app's icon and title
    public class CropOptionAdapter extends ArrayAdapter<CropOption> {

        public CropOptionAdapter(List<CropOption> options) {
            super(mContext, R.layout.backgroundimageadapter, options);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position and convertView is ignored.
            View row = getLayoutInflater().inflate(R.layout.backgroundimageadapter, parent, false);
            TextView label = row.findViewById(R.id.dausg);
            label.setText(getItem(position).title);
            ImageView icon = row.findViewById(R.id.imageView1);
            icon.setImageDrawable(getItem(position).icon);
            return row;
        }
    }
}
