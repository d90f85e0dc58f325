/*
 * Robolectric tests that open Photoselection from the settings' Btn_Pic and answer its requests as
 * the picker and crop apps would. pick() answers the ACTION_GET_CONTENT request with a content
 * Uri, which starts doCrop. After that, either one registered crop activity receives the crop
 * request, or none is registered and the no-crop-app path runs.
 */
package com.galrebex.myphoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoselectionTest {

    /** Opens Photoselection from the settings' Btn_Pic and answers its picture request. */
    private static Photoselection pick() {
        MyWallpaperSettings settings = AppTest.settings();
        settings.findViewById(R.id.Btn_Pic).performClick();
        Photoselection photo = AppTest.open(settings, Photoselection.class);
        // The first request Photoselection starts for a result is the picker, which it sends from
        // onCreate.
        Intent request = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // receiveResult matches the reply to the request and calls onActivityResult with the
        // picker's request code.
        shadowOf(photo).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/1")));
        return photo;
    }

    @Test
    public void croppedPictureIsSavedAsPng() throws Exception {
        ComponentName crop = new ComponentName("com.example.crop", "com.example.crop.Crop");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(crop);
        pm.addIntentFilterForActivity(crop, new IntentFilter("com.android.camera.action.CROP", "image/*"));
        Photoselection photo = pick();
        Intent cropRequest = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(crop, cropRequest.getComponent());
        shadowOf(photo).receiveResult(cropRequest, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        String path = CommomPref.getphoto(photo);
        // The stored path must end in .png and point to a file that was written.
        assertTrue(path.endsWith(".png") && new File(path).exists());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void noCropAppSavesNothing() {
        // No crop activity is registered here, so the query comes back empty.
        Photoselection photo = pick();
        assertEquals("Can not find image crop app", ShadowToast.getTextOfLatestToast());
        // The photo pref must still read "nana", so no path was written.
        assertEquals("nana", CommomPref.getphoto(photo));
        assertTrue(photo.isFinishing());
    }
}
