/*
 * When the camera view reports that it has been created, this applies the activity's current
 * filter config to it, so the preview starts with the filter the activity holds.
 */
package unnamed;

import creative.pic.candycamera.CameraRecordGLSurfaceView;
import creative.pic.candycamera.DemoActivity;

public class CameraCreateCallback implements CameraRecordGLSurfaceView.OnCreateCallback {
    public final DemoActivity activity;

    public CameraCreateCallback(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createOver() {
        DemoActivity.getCameraView(activity).setFilterWithConfig(DemoActivity.getFilterConfig(activity));
    }
}
