/*
 * The count lives in the activity's countdown field and is decremented here, off the UI thread,
 * while the hint and the shot are posted to the UI thread.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import creative.pic.candycamera.DemoActivity;

// Runs on DemoActivity's scheduler once a second: shows the seconds left, then takes the picture.
public class CountdownTask implements Runnable {
    public final DemoActivity activity;
    public final ShotAnimator shotAnimator;

    public CountdownTask(DemoActivity activity, ShotAnimator shotAnimator) {
        this.activity = activity;
        this.shotAnimator = shotAnimator;
    }

    @Override
    public void run() {
        // With countdown 3 the hints read 3, 2, 1 one second apart, and the fourth run, which
        // finds 0, takes the picture.
        if (activity.countdown > 0) {
            final int left = activity.countdown;
            activity.runOnUiThread(() -> activity.showHint("" + left, 500));
            activity.countdown--;
            // The task schedules itself once per run instead of repeating, so the chain ends after
            // the shot.
            DemoActivity.getScheduler().schedule(this, 1, TimeUnit.SECONDS);
        } else {
            // The ShotAnimator is handed to the callback, which stops the shutter spin once the
            // picture has been handled.
            activity.runOnUiThread(() -> DemoActivity.getCameraView(activity).takePicture(new PictureTakenCallback(activity, shotAnimator), null, DemoActivity.getFilterConfig(activity), 1.0f, true));
        }
    }
}
