// Stand-in for TedPermission's listener (the old 1.x/2.x API is not served): not rebuilt.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
