/*
 * Opens DemoActivity through Host and prints the decor view's size. It then prints a line for each
 * shown view that has an id, non-empty text or a recognised drawable. Finally it draws the whole
 * view tree into a bitmap and saves it as target/screen.png.
 */
package creative.pic.candycamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The start: `mvn -q test -Dtest=Launch` opens the camera screen, lists it and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        DemoActivity activity = Host.open();
        View root = activity.getWindow().getDecorView();
        System.out.println("Camera screen (" + root.getWidth() + "x" + root.getHeight() + "), visible controls:");
        list(root);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target directory must already
        // exist there, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void list(View view) throws IllegalAccessException {
        // isShown is false for every descendant of a hidden view, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        // A view with no id starts with an empty line and is printed only if text or an icon gets
        // added.
        String line = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " text \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Every R.drawable field is tried through Host.shows, so a drawable that matches
            // several resource names prints each of those names.
            for (Field field : R.drawable.class.getFields()) {
                if (Host.shows((ImageView) view, field.getInt(null))) {
                    line += " icon " + field.getName();
                }
            }
        }
        if (!line.isEmpty()) {
            System.out.println("  " + view.getClass().getSimpleName() + " " + line.trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
