package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageTwoAdListener extends AdListener {
    public final DemoActivity activity;

    public CollageTwoAdListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        DemoActivity.requestAd(activity);
    }
}
