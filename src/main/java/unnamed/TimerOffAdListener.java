/*
 * After the ad closes, calls the timer click listener again with a null view.
 */
package unnamed;

import creative.pic.candycamera.DemoActivity;

public class TimerOffAdListener extends ClickAgainAdListener {
    public TimerOffAdListener(DemoActivity.TimerClickListener listener) {
        super(listener);
    }
}
