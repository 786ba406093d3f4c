/*
 * After the ad closes, calls the flash click listener again with a null view.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class FlashAutoAdListener extends ClickAgainAdListener {
    public FlashAutoAdListener(DemoActivity.FlashClickListener listener) {
        super(listener);
    }
}
