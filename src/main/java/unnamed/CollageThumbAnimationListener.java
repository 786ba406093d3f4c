/*
 * Shows the collage thumbnail when its animation ends. Because the constructor puts this listener
 * in the view's tag, an earlier CollageOffAnimationListener finds a different tag when its delay
 * runs out and leaves the thumbnail visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import creative.pic.candycamera.DemoActivity;

// The next-shot thumbnail stays shown once it lands.
public class CollageThumbAnimationListener extends AnimatorListenerAdapter {
    public final DemoActivity activity;

    public CollageThumbAnimationListener(DemoActivity activity) {
        this.activity = activity;
        // a later shot's thumbnail outlasts the hide of an earlier collage_off badge
        DemoActivity.getCollageThumb(activity).setTag(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DemoActivity.getCollageThumb(activity).setVisibility(View.VISIBLE);
    }
}
