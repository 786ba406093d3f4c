/*
 * The dialog's cancel button only cancels the dialog; the activity passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import creative.pic.candycamera.DemoActivity;

public class ExitCancelListener implements DialogInterface.OnClickListener {
    public ExitCancelListener(DemoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
