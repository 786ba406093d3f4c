/*
 * The grant starts an ACTION_VIEW intent on MediaStore's external images uri, which leaves the
 * choice of viewer app to the system.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import creative.pic.candycamera.DemoActivity;

// Opens the gallery once storage is granted; a denial is reported as the camera's is.
public class GalleryPermissionListener extends CameraPermissionListener {
    public GalleryPermissionListener(DemoActivity activity) {
        super(activity);
    }

    @Override
    public void onPermissionGranted() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }
}
