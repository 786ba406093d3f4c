/*
 * Returns the path of the public Pictures directory, creating it first so that callers can write
 * files straight into it.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class PhotoStorage {
    public static String getDirectory() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
