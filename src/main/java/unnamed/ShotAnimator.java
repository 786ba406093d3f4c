/*
 * animate(view) returns the builder that starts the spin. cancel stops the endless animator and
 * sets the rotation back to 0, so the button stands upright again after a shot.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

// The shutter's spin while a shot is taken.
public class ShotAnimator {
    public final View view;
    public final ObjectAnimator animator;

    ShotAnimator(View view, ObjectAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public static ShotAnimationBuilder animate(View view) {
        return new ShotAnimationBuilder(view);
    }

    public void cancel() {
        animator.cancel();
        view.setRotation(0);
    }
}
