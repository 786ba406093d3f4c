/*
 * Wraps the one ImageView that OverlayEmitter.emit added to its parent.
 */
package unnamed;

import android.widget.ImageView;

public class OverlayItem {
    public final ImageView view;

    public OverlayItem(ImageView view) {
        this.view = view;
    }
}
