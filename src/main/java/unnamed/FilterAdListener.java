/*
 * The filter is stored in both the camera view and the activity, so later reapplies, e.g. in
 * CameraCreateCallback, use the same config. index must be a valid position in
 * FilterConfigs.CONFIGS.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;
import creative.pic.candycamera.FilterConfigs;

// Applies the chosen filter once the ad is closed.
public class FilterAdListener extends RequestAdListener {
    public final int index;

    public FilterAdListener(DemoActivity activity, int index) {
        super(activity);
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        DemoActivity.getCameraView(activity).setFilterWithConfig(FilterConfigs.CONFIGS[index]);
        DemoActivity.setFilterConfig(activity, FilterConfigs.CONFIGS[index]);
        super.onAdClosed();
    }
}
