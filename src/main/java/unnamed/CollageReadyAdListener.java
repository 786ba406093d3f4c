/*
 * When the ad closes, starts CollageActivity with the static photo uris, orientations and
 * scrap-book flag, then resets the collage and asks for the next ad.
 */
package unnamed;

import android.content.Intent;

import creative.pic.candycamera.CollageActivity;
import creative.pic.candycamera.DemoActivity;

// Opens the finished collage once the ad is closed.
public class CollageReadyAdListener extends RequestAdListener {
    public CollageReadyAdListener(DemoActivity activity) {
        super(activity);
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, CollageActivity.class);
        intent.putExtra("photo_id_list", DemoActivity.photoUris);
        intent.putExtra("photo_orientation_list", DemoActivity.photoOrientations);
        intent.putExtra("is_scrap_book", DemoActivity.scrapBookMode);
        activity.startActivity(intent);
        // resetCollage is what brings collageCount back to 0 and hides the thumbnail, as the
        // collage test expects after the collage opens.
        activity.resetCollage();
        super.onAdClosed();
    }
}
