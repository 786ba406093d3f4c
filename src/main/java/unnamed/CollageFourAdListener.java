/*
 * Adds nothing to RequestAdListener: closing the ad only requests the next one.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class CollageFourAdListener extends RequestAdListener {
    public CollageFourAdListener(DemoActivity activity) {
        super(activity);
    }
}
