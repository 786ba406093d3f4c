/*
 * Each emit call makes a new ImageView, adds it to the parent with wrap-content size and places it
 * at the fixed x, y. It returns the view wrapped in an OverlayItem. create is a plain factory over
 * the package-private constructor.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

// Adds overlay images (a random one of the drawables) to parent at x, y.
public class OverlayEmitter {
    public final ViewGroup parent;
    public final int x, y;
    public final int[] drawables;

    OverlayEmitter(ViewGroup parent, int x, int y, int[] drawables) {
        this.parent = parent;
        this.x = x;
        this.y = y;
        this.drawables = drawables;
    }

    public static OverlayEmitter create(ViewGroup parent, int x, int y, int[] drawables) {
        return new OverlayEmitter(parent, x, y, drawables);
    }

    public OverlayItem emit() {
        ImageView view = new ImageView(parent.getContext());
        // drawables must not be empty, because Random.nextInt(0) throws IllegalArgumentException.
        // A new Random is made on every call.
        view.setImageResource(drawables[new Random().nextInt(drawables.length)]);
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // setX and setY run after addView and place the view through its translation, whatever
        // position the layout gives it.
        view.setX(x);
        view.setY(y);
        return new OverlayItem(view);
    }
}
