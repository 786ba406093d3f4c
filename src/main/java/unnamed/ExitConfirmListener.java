/*
 * The dialog's confirm button finishes the activity, whichever button index arrives in which.
 */
package unnamed;

import android.content.DialogInterface;

import creative.pic.candycamera.DemoActivity;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final DemoActivity activity;

    public ExitConfirmListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
