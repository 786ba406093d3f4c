/*
 * Reports a denied permission as a short toast that lists the denied permission names, and does
 * nothing on a grant. GalleryPermissionListener inherits this denial toast and overrides only the
 * grant.
 */
package unnamed;

import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

import creative.pic.candycamera.DemoActivity;

public class CameraPermissionListener implements PermissionListener {
    public final DemoActivity activity;

    public CameraPermissionListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        Toast.makeText(activity, "Permission Denied\n" + deniedPermissions, Toast.LENGTH_SHORT).show();
    }
}
