/*
 * Adds nothing to RequestAdListener: closing the ad only requests the next one.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageSixAdListener extends RequestAdListener {
    public CollageSixAdListener(DemoActivity activity) {
        super(activity);
    }
}
