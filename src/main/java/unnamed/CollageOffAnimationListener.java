package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import creative.pic.candycamera.DemoActivity;

// Hides the collage_off badge `duration` ms after it lands, unless a newer thumbnail replaced it.
public class CollageOffAnimationListener extends AnimatorListenerAdapter {
    public final DemoActivity activity;
    public final int duration;

    public CollageOffAnimationListener(DemoActivity activity, int duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View thumb = DemoActivity.getCollageThumb(activity);
        thumb.postDelayed(() -> {
            if (activity.collageThumbAnimation.set == animation) {
                thumb.setVisibility(View.GONE);
            }
        }, duration);
    }
}
