/*
 * Passes the click to the activity's openGellery with the clicked view, so any view given this
 * listener opens the gallery.
 */
package unnamed;

import android.view.View;

import creative.pic.candycamera.DemoActivity;

public class GalleryClickListener implements View.OnClickListener {
    public final DemoActivity activity;

    public GalleryClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGellery(view);
    }
}
