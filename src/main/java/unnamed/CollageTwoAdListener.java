/*
 * Adds nothing to RequestAdListener: closing the ad only requests the next one.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageTwoAdListener extends RequestAdListener {
    public CollageTwoAdListener(DemoActivity activity) {
        super(activity);
    }
}
