/*
 * When the ad closes, calls the wrapped click listener with a null view, so that listener must not
 * use its View argument.
 */
package unnamed;

import android.view.View;

// Makes the step again once the ad is closed (the ad is used up, so the plain branch runs).
public class ClickAgainAdListener extends AdListener {
    public final View.OnClickListener listener;

    public ClickAgainAdListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onClick(null);
    }
}
