/*
 * The collage and filter ad listeners do their own step first and then call super.onAdClosed,
 * which requests the next ad.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

// Asks for the next ad once the shown one is closed.
public class RequestAdListener extends AdListener {
    public final DemoActivity activity;

    public RequestAdListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        DemoActivity.requestAd(activity);
    }
}
