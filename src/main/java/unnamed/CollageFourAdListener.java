package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageFourAdListener extends AdListener {
    public final DemoActivity activity;

    public CollageFourAdListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        DemoActivity.requestAd(activity);
    }
}
