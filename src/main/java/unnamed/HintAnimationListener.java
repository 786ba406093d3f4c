package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import creative.pic.candycamera.DemoActivity;

// Hides the hint `duration` ms after it lands, unless a newer hint has replaced it by then.
public class HintAnimationListener extends AnimatorListenerAdapter {
    public final DemoActivity activity;
    public final int duration;

    public HintAnimationListener(DemoActivity activity, int duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View text = DemoActivity.getMessageText(activity);
        text.postDelayed(() -> {
            if (activity.messageAnimation.set == animation) {
                text.setVisibility(View.GONE);
            }
        }, duration);
    }
}
