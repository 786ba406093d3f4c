/*
 * Shows msg as a short toast when run. Being a Runnable, it can be posted to the UI thread from
 * another thread.
 */
package unnamed;

import android.widget.Toast;

import creative.pic.candycamera.DemoActivity;

public class ShowMessageRunnable implements Runnable {
    public final DemoActivity activity;
    public final String msg;

    public ShowMessageRunnable(DemoActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
