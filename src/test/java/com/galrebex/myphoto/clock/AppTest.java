/*
 * Robolectric tests that drive the app from its launcher. settings() clicks the launcher's button
 * and passes the resulting intent to open(), which checks the target class and builds that
 * activity. Each test then clicks a control and checks the values saved through CommomPref, read
 * back with the settings activity as the context. Further tests cover the back navigation, the two
 * picture grids, the ad views, the seek-bar dialogs, the rain effect dialog and how networkstatus
 * classifies connection types.
 */
package com.galrebex.myphoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app at its launcher and presses its button. */
    static MyWallpaperSettings settings() {
        // setup() creates, starts and resumes the launcher. Its content view is the single button,
        // so child 0 of android.R.id.content is that button.
        SetWallpaperActivity start = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0).performClick();
        return open(start, MyWallpaperSettings.class);
    }

    /** Builds the activity that from has just started, which must be of class cls. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next start after the one before.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The activity is built from the recorded intent, so it receives any extras and flags the
        // caller set.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void globalIsTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Global);
    }

    @Test
    public void launcherOpensSettingsAndBackReturnsWithClearTop() {
        MyWallpaperSettings settings = settings();
        // Back from the settings must start the launcher with CLEAR_TOP and also finish the
        // settings screen.
        settings.onBackPressed();
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shapeTapSavesBackground1AndDial() {
        MyWallpaperSettings settings = settings();
        // The shape grid has 9 cells. Tapping position 4 stores 4 as both background1 and dial.
        tapGrid(settings, R.id.Btn_shape, Shapeselectionactivity.class, 9, 4);
        assertEquals(4, CommomPref.getBackground1(settings));
        assertEquals(4, CommomPref.getdial(settings));
    }

    @Test
    public void backgroundTapSavesBackground() {
        MyWallpaperSettings settings = settings();
        // The background grid has 15 cells. Position 14 is the last one.
        tapGrid(settings, R.id.Btn_Background, Backgroundselectactivity.class, 15, 14);
        assertEquals(14, CommomPref.getBackground(settings));
    }

    /** Opens the grid behind button, checks that its count cells each show a picture and a label, taps position. */
    private static void tapGrid(MyWallpaperSettings settings, int button, Class<? extends Activity> cls, int count,
                                int position) {
        settings.findViewById(button).performClick();
        Activity screen = open(settings, cls);
        GridView grid = screen.findViewById(R.id.gridView1);
        assertEquals(count, grid.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            // Passing a null convertView makes each cell inflate fresh, so every position's
            // picture and label are checked on their own.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertNotNull(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable());
            assertFalse(((TextView) cell.findViewById(R.id.dausg)).getText().toString().isEmpty());
        }
        // No cell view is passed, and the position is also used as the item id.
        grid.performItemClick(null, position, position);
        // Every grid screen must finish right after a tap.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gridsShowBannersAndEveryScreenRequestsInterstitials() {
        MyWallpaperSettings settings = settings();
        // interstitialAds must already be created once the settings screen's setup finishes.
        assertNotNull(settings.interstitialAds);
        // The grids are built directly, without intents, to check their ad layout on its own.
        Activity[] grids = {
                Robolectric.buildActivity(Shapeselectionactivity.class).setup().get(),
                Robolectric.buildActivity(Backgroundselectactivity.class).setup().get()};
        for (Activity grid : grids) {
            // Both mainLayout and mainLayout1 must hold an AdView as their first child.
            assertTrue(((ViewGroup) grid.findViewById(R.id.mainLayout)).getChildAt(0) instanceof AdView);
            assertTrue(((ViewGroup) grid.findViewById(R.id.mainLayout1)).getChildAt(0) instanceof AdView);
        }
        assertNotNull(((Shapeselectionactivity) grids[0]).interstitialAds);
        assertNotNull(((Backgroundselectactivity) grids[1]).interstitialAds);
    }

    /** Moves the dialog's bar to progress and releases it. */
    private static void release(Dialog d, int progress) {
        SeekBar bar = d.findViewById(R.id.brightbar);
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // to simulate letting go, which is when the value is saved.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void textSizeSavesReleasedValueAndNoLessThan80() {
        MyWallpaperSettings settings = settings();
        settings.findViewById(R.id.Btn_Size).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The size dialog opens showing 255 out of a maximum of 500.
        assertEquals("255/500", text(d, R.id.txtPercentage));
        release(d, 300);
        assertEquals(300, CommomPref.gettextsize(settings));
        // Releasing at 50 shows 50/500, but the saved size is raised to the floor of 80, so the
        // label shows the raw progress while the pref holds the clamped value.
        release(d, 50);
        assertEquals("50/500", text(d, R.id.txtPercentage));
        assertEquals(80, CommomPref.gettextsize(settings));
    }

    @Test
    public void quantitySavesReleasedValueAndZeroAsOne() {
        MyWallpaperSettings settings = settings();
        settings.findViewById(R.id.Btn_Quantity).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Set Quantity", text(d, R.id.textView1));
        // The quantity dialog opens at 5 out of 20.
        assertEquals("5/20", text(d, R.id.txtPercentage));
        release(d, 5); // released where it stands, without a drag
        assertEquals("5/20", text(d, R.id.txtPercentage));
        assertEquals(5, CommomPref.getquantity(settings));
        release(d, 12);
        assertEquals(12, CommomPref.getquantity(settings));
        // Progress 0 is saved as 1, so a quantity of zero is never stored.
        release(d, 0);
        assertEquals(1, CommomPref.getquantity(settings));
    }

    @Test
    public void rainEffectRowsAndButtonsSaveTheirIdAndClose() {
        MyWallpaperSettings settings = settings();
        int[] rows = {R.id.ree1, R.id.ree2, R.id.ree3, R.id.ree4};
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        // Effects 1 to 4 can each be chosen from a row or from its button. Both must save i + 1
        // and close the dialog.
        for (int i = 0; i < 4; i++) {
            for (int id : new int[]{rows[i], buttons[i]}) {
                // The pref is reset to 0 before each click, so a value left from the last pass
                // cannot satisfy the check.
                CommomPref.setraineffect(settings, 0);
                settings.findViewById(R.id.Btn_Rain_Effect).performClick();
                Dialog d = ShadowDialog.getLatestDialog();
                d.findViewById(id).performClick();
                assertEquals(i + 1, CommomPref.getraineffect(settings));
                assertFalse(d.isShowing());
            }
        }
    }

    @Test
    public void networkStatusCountsOnlyWifiAndMobile() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkstatus status = networkstatus.getInstance(context);
        // A connected Wi-Fi network counts as online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(status.isOnline(context));
        // Mobile counts as online even while it is still connecting, so the state is not checked
        // for this type.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(status.isOnline(context));
        // A connected Ethernet network counts as offline, so only Wi-Fi and mobile are accepted.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(status.isOnline(context));
        // With no active network, isOnline answers false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(status.isOnline(context));
    }
}
