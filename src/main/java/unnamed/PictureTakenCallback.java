/*
 * Handles a finished shot on the UI thread. While a collage is active and collageCount is above
 * zero, the bitmap goes to the activity's collage saving. Otherwise it is written as a JPEG at
 * quality 100 into the Pictures directory, scanned into the gallery and announced with its path.
 * After either branch the shutter spin stops and the shutter button is enabled again with its
 * normal image.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import creative.pic.candycamera.CameraRecordGLSurfaceView;
import creative.pic.candycamera.DemoActivity;
import creative.pic.candycamera.R;

public class PictureTakenCallback implements CameraRecordGLSurfaceView.TakePictureCallback {
    public final DemoActivity activity;
    public final ShotAnimator shotAnimator;

    public PictureTakenCallback(DemoActivity activity, ShotAnimator shotAnimator) {
        this.activity = activity;
        this.shotAnimator = shotAnimator;
    }

    @Override
    public void takePictureOK(Bitmap bmp) {
        activity.runOnUiThread(() -> {
            if (activity.collageActive && activity.collageCount > 0) {
                activity.saveCollagePhoto(bmp);
            } else {
                String path = PhotoStorage.getDirectory() + "/" + System.currentTimeMillis() + ".jpg";
                try (FileOutputStream out = new FileOutputStream(path)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    GalleryScanner.scanFile(path, true);
                    // The message carries the full file path, and it is only shown after the
                    // compress and the scan have run without an IOException.
                    DemoActivity.showMessage(activity, "Saved: " + path);
                } catch (IOException e) {
                    DemoActivity.showMessage(activity, "Err when saving bitmap");
                }
            }
            // This reset also runs after a failed write, so the shutter button comes back in every
            // case.
            shotAnimator.cancel();
            activity.shutterButton.setEnabled(true);
            activity.shutterButton.setImageResource(R.drawable.preview_btn_shot);
        });
    }
}
