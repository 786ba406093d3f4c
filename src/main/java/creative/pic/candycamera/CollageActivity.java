/*
 * Builds a vertical column of photos from the intent. Each Uri in photo_id_list becomes an
 * ImageView rotated by the matching entry of photo_orientation_list. Every row gets zero height
 * and weight 1, so the photos split the screen height equally, e.g. three photos take a third
 * each.
 */
package creative.pic.candycamera;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

// Shows the collage's photos together, each turned by its orientation.
public class CollageActivity extends AppCompatActivity {
    public boolean scrapBook;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Parcelable[] uris = getIntent().getParcelableArrayExtra("photo_id_list");
        int[] orientations = getIntent().getIntArrayExtra("photo_orientation_list");
        scrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Both extras must be present, and orientations must be at least as long as uris, because
        // both arrays are read at the same index i.
        for (int i = 0; i < uris.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageURI((Uri) uris[i]);
            view.setRotation(orientations[i]);
            layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(layout);
    }
}
