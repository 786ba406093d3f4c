/*
 * These Robolectric tests cover the filter side of DemoActivity. They check the filter panel's
 * tabs and the back key, and filter items that apply a config directly or once the ad closes. They
 * also check the random filter on volume up, and the drag that moves the progress ring and sets
 * the filter intensity. Each test starts from a fresh activity opened through Host.
 */
package creative.pic.candycamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    @Test
    public void panelTabsAndBack() {
        DemoActivity a = Host.open();
        a.OpenFilter(null);
        assertEquals(View.VISIBLE, a.filterLayout.getVisibility());
        assertEquals(View.GONE, a.buttonLayout.getVisibility());
        // setFilter2 shows only the second list and marks its indicator #dbdbdb, while the other
        // two indicators stay #ffffff.
        a.setFilter2(null);
        int[] lists = {R.id.classic_filter, R.id.morden_filter, R.id.selfie_filter};
        View[] indicators = {a.filterIndicator1, a.filterIndicator2, a.filterIndicator3};
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, a.findViewById(lists[i]).getVisibility());
            assertEquals(Color.parseColor(i == 1 ? "#dbdbdb" : "#ffffff"),
                    ((ColorDrawable) indicators[i].getBackground()).getColor());
        }
        // Back closes the open panel and brings the button row back instead of leaving the
        // activity.
        a.onBackPressed();
        assertEquals(View.GONE, a.filterLayout.getVisibility());
        assertEquals(View.VISIBLE, a.buttonLayout.getVisibility());
    }

    @Test
    public void filterItemsApplyTheirConfig() {
        DemoActivity a = Host.open();
        // Filter items are found by a string tag that is their index into CONFIGS. Item 5 is
        // applied at once and leaves the loaded ad untouched.
        a.findViewById(R.id.classic_filter).findViewWithTag("5").performClick();
        assertEquals(FilterConfigs.CONFIGS[5], a.cameraView.filterConfig);
        assertEquals(FilterConfigs.CONFIGS[5], a.filterConfig);
        assertTrue(a.interstitialAd.isLoaded());
        // 10 is gated: with the ad loaded it is applied once the ad is closed, and the ad is loaded again
        a.findViewById(R.id.classic_filter).findViewWithTag("10").performClick();
        assertEquals(FilterConfigs.CONFIGS[10], a.cameraView.filterConfig);
        assertEquals(FilterConfigs.CONFIGS[10], a.filterConfig);
        assertTrue(a.interstitialAd.isLoaded());
        // A tag that is not a number is ignored, and the filter stays at index 10.
        View notANumber = new View(a);
        notANumber.setTag("x");
        a.ChnageFilter(notANumber);
        assertEquals(FilterConfigs.CONFIGS[10], a.filterConfig);
    }

    @Test
    public void volumeUpPicksARandomFilter() {
        DemoActivity a = Host.open();
        // The event passed is null, so the volume-up branch must not read it. It must still return
        // true and apply one of CONFIGS to both the view and the activity.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
        assertTrue(Arrays.asList(FilterConfigs.CONFIGS).contains(a.cameraView.filterConfig));
        assertEquals(a.cameraView.filterConfig, a.filterConfig);
    }

    @Test
    public void draggingMovesTheRingAndSetsTheIntensity() {
        DemoActivity a = Host.open();
        // A drag from x 150 to 200 places the ring's left margin at 200 - viewSize - dragPadding
        // and its top at 175 - viewSize / 2. The 50 px move sets intensity 50, which is 0.5 on the
        // view. A 210 px drag caps at 100, and a -290 px drag stops at 0.
        drag(a, 150, 200, 175);
        assertEquals(View.VISIBLE, a.progressView.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) a.progressView.getLayoutParams();
        assertEquals(200 - a.viewSize - a.dragPadding, params.leftMargin);
        assertEquals(175 - a.viewSize / 2, params.topMargin);
        assertEquals(50, a.intensity, 0);
        assertEquals(0.5f, a.cameraView.intensity, 0);
        assertEquals(50, a.progressView.progress);
        drag(a, 100, 310, 175);
        assertEquals(100, a.progressView.progress);
        drag(a, 300, 10, 175);
        assertEquals(0, a.intensity, 0);
        assertEquals(0, a.progressView.progress);
    }

    /**
     * Sends down, move and up events 10 ms apart at the same y, so only the horizontal distance
     * changes.
     */
    private static void drag(DemoActivity a, float fromX, float toX, float y) {
        a.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        a.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        a.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
