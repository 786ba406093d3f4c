package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

import creative.pic.candycamera.DemoActivity;

public class GalleryPermissionListener implements PermissionListener {
    public final DemoActivity activity;

    public GalleryPermissionListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        Toast.makeText(activity, "Permission Denied\n" + deniedPermissions, Toast.LENGTH_SHORT).show();
    }
}
