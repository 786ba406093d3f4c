/*
 * Shared setup for the Robolectric tests. start grants camera and storage permissions, clears the
 * recorded cursors and registers MediaStoreStandIn under the media store authority, all before
 * building DemoActivity through setup. As a result the activity's media queries reach that
 * provider. The other helpers advance the main looper, list the saved photos and tell which
 * drawable resource an ImageView shows.
 */
package creative.pic.candycamera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoStorage;

/** Opens DemoActivity the way a person does on a device: permissions granted, created, resumed. */
public class Host {
    public static DemoActivity open() {
        return start().get();
    }

    public static ActivityController<DemoActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before setup, so they are already held from the activity's
        // first lifecycle call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // CURSORS is static and outlives a single test, so it is emptied before every new
        // activity.
        MediaStoreStandIn.CURSORS.clear();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(DemoActivity.class).setup();
    }

    /** Runs what is due on the main thread, after `ms` milliseconds of the clock. */
    public static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs the tasks that come due; e.g.
        // idle(1500) runs a hide posted with a delay of 1500 ms or less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static File[] photos() {
        return new File(PhotoStorage.getDirectory()).listFiles();
    }

    public static boolean shows(ImageView view, int drawable) {
        // Two drawables loaded from the same resource share one ConstantState, so comparing
        // references tells which resource is shown. The view must already have a drawable.
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /** Stand-in for the device's media store: it has indexed nothing, so queries find no rows. */
    public static class MediaStoreStandIn extends ContentProvider {
        public static final List<Cursor> CURSORS = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns an empty cursor with the requested columns and records it, so the tests can
            // check later that it was closed.
            MatrixCursor cursor = new MatrixCursor(projection);
            CURSORS.add(cursor);
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
