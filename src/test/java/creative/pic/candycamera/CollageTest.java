/*
 * These Robolectric tests cover collage mode in DemoActivity. They check toggling the mode list,
 * three shots that open CollageActivity, the ad-gated modes, switching the collage off, and
 * CollageActivity's own layout. Each test opens a fresh activity through Host, which grants
 * permissions and installs the empty media store. The tests then drive the activity with clicks
 * and by idling the main looper.
 */
package creative.pic.candycamera;

import static creative.pic.candycamera.Host.idle;
import static creative.pic.candycamera.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    @Test
    public void listToggles() {
        DemoActivity a = Host.open();
        a.OpenFaceMixer(null);
        assertEquals(View.VISIBLE, a.collageListLayout.getVisibility());
        a.OpenFaceMixer(null);
        assertEquals(View.GONE, a.collageListLayout.getVisibility());
    }

    @Test
    public void threeShotsOpenTheCollage() {
        DemoActivity a = Host.open();
        a.interstitialAd.show(); // no ad loaded: the collage opens directly
        a.findViewById(R.id.collage_mode_3).performClick();
        int[] thumbs = {R.drawable.collage_mode_thumb_3_1, R.drawable.collage_mode_thumb_3_2, R.drawable.collage_mode_thumb_3_3};
        // Each pass checks the thumbnail for the next shot, shoots, and idles the main looper so
        // that the posted save runs. After that the Pictures directory holds shot + 1 files.
        for (int shot = 0; shot < 3; shot++) {
            assertTrue(shows(a.collageThumb, thumbs[shot]));
            a.shutterButton.performClick();
            idle(0);
            assertEquals(shot + 1, Host.photos().length);
        }
        // Every collage photo on disk must come out at 768 by 1024 pixels.
        for (File photo : Host.photos()) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            BitmapFactory.decodeFile(photo.getPath(), size);
            assertEquals(768, size.outWidth);
            assertEquals(1024, size.outHeight);
        }
        // After the third shot the activity has started CollageActivity with three uris and three
        // orientations, and has reset its count and hidden the thumbnail.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getParcelableArrayExtra("photo_id_list").length);
        assertEquals(3, intent.getIntArrayExtra("photo_orientation_list").length);
        assertEquals(0, a.collageCount);
        assertEquals(View.GONE, a.collageThumb.getVisibility());
        // There is one media store query per shot, and each returned cursor must have been closed
        // by the activity.
        assertEquals(3, Host.MediaStoreStandIn.CURSORS.size());
        for (android.database.Cursor cursor : Host.MediaStoreStandIn.CURSORS) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void adGatedCollagesGoThroughTheAd() {
        DemoActivity a = Host.open();
        int[] modes = {R.id.collage_mode_4, R.id.collage_mode_6, R.id.collage_mode_2};
        // Each gated mode click uses up the loaded ad, and that listener loads the next one. The
        // last click, collage_mode_2, is the mode left active, so two shots finish the collage.
        for (int mode : modes) {
            a.findViewById(mode).performClick();
            assertTrue(a.interstitialAd.isLoaded()); // used by the collage's listener and loaded again
        }
        assertEquals(2, a.collageCount);
        a.shutterButton.performClick();
        idle(0);
        a.shutterButton.performClick();
        idle(0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(2, intent.getParcelableArrayExtra("photo_id_list").length);
        assertEquals(0, a.collageCount);
        // The ready listener also requested a new ad after opening the collage.
        assertTrue(a.interstitialAd.isLoaded());
    }

    @Test
    public void collageOffShowsTheBadgeThatGoesAway() {
        DemoActivity a = Host.open();
        a.findViewById(R.id.collage_mode_3).performClick();
        // Switching the collage off partway through swaps the thumbnail for the collage_off badge.
        // Idling 1500 ms lets the badge's delayed hide run.
        a.disableCollageMode(null);
        assertFalse(a.collageActive);
        assertEquals(0, a.collageCount);
        assertEquals(View.VISIBLE, a.collageThumb.getVisibility());
        assertTrue(shows(a.collageThumb, R.drawable.collage_off));
        idle(1500);
        assertEquals(View.GONE, a.collageThumb.getVisibility());
    }

    @Test
    public void collageScreenShowsEachPhotoTurned() throws Exception {
        // Two real 40x30 JPEG files give setImageURI something to decode. The orientations 0 and
        // 90 should end up as the rotations of the two rows.
        Uri[] uris = new Uri[2];
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("shot", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            uris[i] = Uri.fromFile(file);
        }
        Intent intent = new Intent().putExtra("photo_id_list", uris).putExtra("photo_orientation_list", new int[]{0, 90});
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // The content view's first child is the LinearLayout that CollageActivity passed to
        // setContentView.
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) collage.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, layout.getChildCount());
        assertEquals(0, layout.getChildAt(0).getRotation(), 0);
        assertEquals(90, layout.getChildAt(1).getRotation(), 0);
        assertNotNull(((ImageView) layout.getChildAt(1)).getDrawable());
    }
}
