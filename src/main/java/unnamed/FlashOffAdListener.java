/*
 * After the ad closes, calls the flash click listener again with a null view.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class FlashOffAdListener extends ClickAgainAdListener {
    public FlashOffAdListener(DemoActivity.FlashClickListener listener) {
        super(listener);
    }
}
