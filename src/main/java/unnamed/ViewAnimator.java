package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

// Plays a technique on a view; Landing (the only one used) = scale 1.5 -> 1 and alpha 0 -> 1.
public class ViewAnimator {
    public static Builder with(AnimationTechnique technique) {
        return new Builder();
    }

    public static class Builder {
        long duration;
        TimeInterpolator interpolator;
        Animator.AnimatorListener listener;

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolate(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder withListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public Handle playOn(View view) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1f),
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
            set.setDuration(duration);
            set.setInterpolator(interpolator);
            if (listener != null) {
                set.addListener(listener);
            }
            set.start();
            return new Handle(set, view);
        }
    }

    public static class Handle {
        public final AnimatorSet set;
        public final View view;

        Handle(AnimatorSet set, View view) {
            this.set = set;
            this.view = view;
        }

        public void stop(boolean reset) {
            set.removeAllListeners();
            set.cancel();
            if (reset) {
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setAlpha(1f);
            }
        }
    }
}
