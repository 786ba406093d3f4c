package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageSixAdListener extends AdListener {
    public final DemoActivity activity;

    public CollageSixAdListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        DemoActivity.requestAd(activity);
    }
}
