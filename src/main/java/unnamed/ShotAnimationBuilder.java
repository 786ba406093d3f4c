/*
 * Builds the shutter spin. rotation sets the end angle, and start runs a rotation from 0 to that
 * angle that repeats forever, then hands the animator to a ShotAnimator so it can be cancelled.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ShotAnimationBuilder {
    final View view;
    float degrees;

    ShotAnimationBuilder(View view) {
        this.view = view;
    }

    public ShotAnimationBuilder rotation(float degrees) {
        this.degrees = degrees;
        return this;
    }

    public ShotAnimator start() {
        // If rotation was never called, degrees stays 0 and the view does not turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, degrees);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return new ShotAnimator(view, animator);
    }
}
