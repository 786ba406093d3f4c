/*
 * The hide is keyed on the shown view's tag, so only the listener that tagged the view last can
 * hide it.
 */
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
        // the view keeps its newest listener, so an older one's hide does nothing
        shown().setTag(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = shown();
        view.postDelayed(() -> {
            // E.g. hint A lands and hint B starts before A's delay ends: the tag now holds B's
            // listener, so A's hide is skipped and B's hide applies later.
            if (view.getTag() == this) {
                view.setVisibility(View.GONE);
            }
        }, duration);
    }

    /**
     * Subclasses override this to aim the same hide at another view. It is also called from the
     * constructor, so an override must not rely on the subclass's own fields.
     */
    View shown() {
        return DemoActivity.getMessageText(activity);
    }
}
