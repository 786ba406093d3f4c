package unnamed;

import creative.pic.candycamera.DemoActivity;

// Makes the step again once the ad is closed (the ad is used up, so the plain branch runs).
public class TimerOffAdListener extends AdListener {
    public final DemoActivity.TimerClickListener listener;

    public TimerOffAdListener(DemoActivity.TimerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onClick(null);
    }
}
