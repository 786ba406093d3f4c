/*
 * Reuses the hint's delayed hide but aims it at the collage thumbnail, so the thumbnail view's tag
 * decides whether the hide still applies.
 */
package unnamed;

import android.view.View;

import creative.pic.candycamera.DemoActivity;

// Hides the collage_off badge `duration` ms after it lands, unless a newer thumbnail replaced it.
public class CollageOffAnimationListener extends HintAnimationListener {
    public CollageOffAnimationListener(DemoActivity activity, int duration) {
        super(activity, duration);
    }

    @Override
    View shown() {
        return DemoActivity.getCollageThumb(activity);
    }
}
