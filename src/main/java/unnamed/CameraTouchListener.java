/*
 * Each touch on the camera view moves the activity's top view to the touch point, feeds the event
 * to the gesture detector and shows the progress ring. Returning true keeps the later events of
 * the gesture coming here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import creative.pic.candycamera.DemoActivity;

public class CameraTouchListener implements View.OnTouchListener {
    public final DemoActivity activity;

    public CameraTouchListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        DemoActivity.moveTopView(activity, event.getX(), event.getY());
        DemoActivity.getGestureDetector(activity).onTouchEvent(event);
        activity.progressView.setVisibility(View.VISIBLE);
        return true;
    }
}
