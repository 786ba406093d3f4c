package creative.pic.candycamera;

import static creative.pic.candycamera.Host.idle;
import static creative.pic.candycamera.Host.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.CameraController;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class ShootingTest {
    @Test
    public void startShowsTheCameraScreen() {
        DemoActivity a = Host.open();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(0, ShadowToast.shownToastCount()); // permissions granted
        assertTrue(a.interstitialAd.isLoaded());
        assertEquals(a.topViewLayout, a.progressView.getParent());
        // After idle(500) the gift icon must have turned, so its rotation starts with the screen.
        idle(500);
        assertTrue(a.findViewById(R.id.imgAds).getRotation() > 0);
        assertTrue(shows(a.timerButton, R.drawable.preview_btn_timer_off));
        assertTrue(shows(a.flashButton, R.drawable.preview_btn_flash_off));
        assertTrue(shows(a.flipModeButton, R.drawable.preview_btn_touch_shot_sel));
    }

    @Test
    public void shutterAndVolumeDownSavePhotos() {
        DemoActivity a = Host.open();
        a.shutterButton.performClick();
        assertFalse(a.shutterButton.isEnabled());
        assertTrue(shows(a.shutterButton, R.drawable.preview_btn_shot_disable));
        idle(0);
        File[] photos = Host.photos();
        assertEquals(1, photos.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        BitmapFactory.decodeFile(photos[0].getPath(), size);
        assertEquals(a.cameraView.getWidth(), size.outWidth);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photos[0].getPath()));
        assertTrue(ShadowToast.showedToast("Taking Picture..."));
        assertEquals("Saved: " + photos[0].getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(a.shutterButton.isEnabled());
        assertEquals(0, a.shutterButton.getRotation(), 0);
        assertTrue(shows(a.shutterButton, R.drawable.preview_btn_shot));
        // A null event is passed, so the volume-down path must not read the event; true means the
        // key is consumed.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
        idle(0);
        assertEquals(2, Host.photos().length);
    }

    @Test
    public void timerCountsDownOneSecondAStepThenShoots() throws Exception {
        DemoActivity a = Host.open();
        // One click sets the timer to 3 s, the first step of the cycle checked in
        // timerCyclesWithTheAdLoaded.
        a.timerLayout.performClick();
        List<String> hints = new ArrayList<>();
        long start = System.currentTimeMillis();
        a.shutterButton.performClick();
        // The countdown runs in real time on the activity's scheduler, so the loop sleeps and
        // idles the main looper to apply its posted updates, giving up after 8 s.
        while (Host.photos().length == 0 && System.currentTimeMillis() - start < 8000) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            String hint = a.messageText.getText().toString();
            // Each hint is seen over many polls, so only its first sighting is kept, in order.
            if (!hints.contains(hint)) {
                hints.add(hint);
            }
        }
        assertEquals(List.of("3", "2", "1"), hints);
        // Three one-second steps, 3, 2 and 1, take at least 3000 ms before the shot.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        idle(0);
        assertEquals(1, Host.photos().length);
        ScheduledExecutorService first = DemoActivity.getScheduler();
        a.shutterButton.performClick();
        assertTrue(first.isShutdown()); // the finished countdown's thread is released
        // Stops the countdown this click started, so its thread cannot outlive the test.
        DemoActivity.getScheduler().shutdownNow();
    }

    @Test
    public void timerCyclesWithTheAdLoaded() {
        DemoActivity a = Host.open();
        // A stored 0 means off, shown as the hint Off; the cycle goes 3, 5, 10, 15 and back to
        // off.
        String[] steps = {"3", "5", "10", "15", "0"};
        String[] hints = {"3", "5", "10", "15", "Off"};
        int[] icons = {R.drawable.preview_btn_timer_3s, R.drawable.preview_btn_timer_5s, R.drawable.preview_btn_timer_10s,
                R.drawable.preview_btn_timer_15s, R.drawable.preview_btn_timer_off};
        for (int i = 0; i < steps.length; i++) {
            // Reloads the ad before each click, so every step starts with it loaded and the check
            // below shows whether that step used it.
            DemoActivity.requestAd(a);
            a.timerLayout.performClick();
            assertEquals(steps[i], PrefsStore.get("mCamera_Timer", "?"));
            assertEquals(hints[i], a.messageText.getText().toString());
            assertTrue(shows(a.timerButton, icons[i]));
            // the steps to 10 and to off go through the ad, which is then used up
            assertEquals(i != 2 && i != 4, a.interstitialAd.isLoaded());
        }
    }

    @Test
    public void flashCyclesAndIsRestored() {
        ActivityController<DemoActivity> controller = Host.start();
        DemoActivity a = controller.get();
        // The mode is stored as eye but the camera is given red-eye.
        String[] saved = {"off", "auto", "on", "eye", "off"};
        String[] camera = {"off", "auto", "on", "red-eye", "off"};
        int[] icons = {R.drawable.preview_btn_flash_off, R.drawable.preview_btn_flash_auto,
                R.drawable.preview_btn_flash_torch, R.drawable.pic_btn_smothing_new, R.drawable.preview_btn_flash_off};
        for (int i = 0; i < saved.length; i++) {
            DemoActivity.requestAd(a);
            a.flashLayout.performClick();
            assertEquals(saved[i], a.preferences.getString("flashmode", null));
            assertEquals(camera[i], a.cameraView.flashMode);
            assertTrue(shows(a.flashButton, icons[i]));
        }
        // The first five clicks ran off, auto, on, eye, off, a cycle of four; two more give auto
        // then on, the mode the next activity must restore.
        a.flashLayout.performClick();
        a.flashLayout.performClick();
        controller.pause().stop().destroy();
        DemoActivity again = Host.open();
        assertEquals("on", again.cameraView.flashMode);
        assertTrue(shows(again.flashButton, R.drawable.preview_btn_flash_torch));
    }

    @Test
    public void switchCameraFlipsTheCameraAndItsMode() {
        DemoActivity a = Host.open();
        View switchCamera = a.findViewById(R.id.relSwitchCamera);
        switchCamera.performClick();
        assertTrue(a.cameraView.frontCamera);
        assertEquals("1", PrefsStore.get("mCamera_Mode", "?"));
        switchCamera.performClick();
        assertFalse(a.cameraView.frontCamera);
        assertEquals("0", PrefsStore.get("mCamera_Mode", "?"));
    }

    @Test
    public void touchShotToggles() {
        DemoActivity a = Host.open();
        // The screen starts with touch shot on (selected icon), so the first click stores 0 and
        // the second 1 again.
        a.filterClickLayout.performClick();
        assertEquals("0", PrefsStore.get("mCamera_FliperMode", "?"));
        assertTrue(shows(a.flipModeButton, R.drawable.preview_btn_touch_shot));
        a.filterClickLayout.performClick();
        assertEquals("1", PrefsStore.get("mCamera_FliperMode", "?"));
        assertTrue(shows(a.flipModeButton, R.drawable.preview_btn_touch_shot_sel));
    }

    @Test
    public void backAsksBeforeExiting() {
        DemoActivity a = Host.open();
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's dismissal is posted to the main looper, so it must run before isShowing is
        // checked.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pauseStopsTheCameraAndResumeReappliesTheFilter() {
        ActivityController<DemoActivity> controller = Host.start();
        DemoActivity a = controller.get();
        // Picks the filter whose view is tagged 5 in the classic filter row; it is expected to map
        // to FilterConfigs.CONFIGS[5].
        a.findViewById(R.id.classic_filter).findViewWithTag("5").performClick();
        controller.pause();
        assertFalse(CameraController.getInstance().running);
        assertFalse(a.cameraView.running);
        // Clearing the filter here proves that resume sets it again from the activity's state, not
        // from what the view kept.
        a.cameraView.setFilterWithConfig(null);
        controller.resume();
        assertTrue(CameraController.getInstance().running);
        assertEquals(FilterConfigs.CONFIGS[5], a.cameraView.filterConfig);
    }
}
