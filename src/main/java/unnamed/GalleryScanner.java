/*
 * Asks the media scanner to index one file as image/jpeg or video/mp4, using the activity's static
 * context and no completion callback.
 */
package unnamed;

import android.media.MediaScannerConnection;

import creative.pic.candycamera.DemoActivity;

public class GalleryScanner {
    public static void scanFile(String path, boolean isImage) {
        MediaScannerConnection.scanFile(DemoActivity.context, new String[]{path}, new String[]{isImage ? "image/jpeg" : "video/mp4"}, null);
    }
}
