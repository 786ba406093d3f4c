/*
 * Robolectric tests of the camera screen's secondary controls: the gallery button, which must
 * check storage permission on every click; the gift button, which starts a second activity that
 * shows its interstitial ad and finishes; the camera/video toggle; and the overlays added to the
 * preview flipper. Each test opens a fresh activity with Host.open, clicks its views, then reads
 * back started intents, toasts, visibility and drawables.
 */
package creative.pic.candycamera;

import static creative.pic.candycamera.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.OverlayItem;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void galleryOpensOnlyWithStoragePermission() {
        DemoActivity a = Host.open();
        a.galleryLayout.performClick();
        // getNextStartedActivity takes the intent off the queue, so the null check after the
        // second click sees only what that click started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, intent.getData());
        // Denying after the first click shows that the permission is checked on each click, not
        // once at start-up; the toast must then name the missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.galleryLayout.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("WRITE_EXTERNAL_STORAGE"));
    }

    @Test
    public void giftOpensTheGiftScreenWhichShowsItsAdAndCloses() {
        DemoActivity a = Host.open();
        a.findViewById(R.id.imgAds).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GiftCardLay.class.getName(), intent.getComponent().getClassName());
        GiftCardLay gift = Robolectric.buildActivity(GiftCardLay.class, intent).setup().get();
        assertEquals(gift.getString(R.string.admob_full), gift.interstitialAd.adUnitId);
        assertTrue(gift.isFinishing());
    }

    @Test
    public void cameraVideoToggleSwapsShutterAndRecord() {
        DemoActivity a = Host.open();
        ImageView more = a.findViewById(R.id.imgMore);
        more.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.recordBtn).getVisibility());
        assertEquals(View.GONE, a.shutterButton.getVisibility());
        assertTrue(shows(more, R.drawable.flat_btn_camera_mode));
        more.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.recordBtn).getVisibility());
        assertEquals(View.VISIBLE, a.shutterButton.getVisibility());
        assertTrue(shows(more, R.drawable.preview_ic_filters));
    }

    @Test
    public void previewFrameEmitsOneOverlayEachCall() {
        DemoActivity a = Host.open();
        OverlayItem item = a.getPreviewFrame();
        a.getPreviewFrame();
        // Two calls give two children, so each call adds a new view rather than reusing one.
        assertEquals(2, a.viewFlipper.getChildCount());
        assertEquals(a.viewFlipper, item.view.getParent());
        android.view.Display display = a.getWindowManager().getDefaultDisplay();
        // Expected position uses integer division: a 480x800 display gives x 240 and y 800/5*2 =
        // 320, and a 799-high one gives 159*2 = 318, not 319.6.
        assertEquals(display.getWidth() / 2, item.view.getX(), 0);
        assertEquals(display.getHeight() / 5 * 2, item.view.getY(), 0);
        boolean fromTheList = false;
        // Any entry of filterThumbs passes, so the test does not depend on which thumbnail the
        // frame picks.
        for (int c : a.filterThumbs) {
            fromTheList |= shows(item.view, c);
        }
        assertTrue(fromTheList);
    }
}
