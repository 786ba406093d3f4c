/*
 * Runs a full-screen camera screen with a live filtered preview and controls for the shutter,
 * flash, timer, camera switch, touch-shot mode, filter panels and multi-shot collages. Flash mode
 * is stored in the default SharedPreferences under "flashmode", while timer, camera-facing and
 * touch-shot modes go through PrefsStore. updateCameraButtons reads these at startup, and each
 * click listener advances one of them. A shutter press goes through takePicture, which shoots at
 * once or hands off to a CountdownTask on the shared static scheduler. In collage mode,
 * selectCollageMode sizes the static photoUris and photoOrientations arrays, saveCollagePhoto
 * fills them one slot per shot, and a full set opens CollageActivity. Several option changes first
 * show a loaded interstitial and give the pending choice to a listener class instead of applying
 * it here.
 */
package creative.pic.candycamera;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gun0912.tedpermission.TedPermission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CameraController;
import unnamed.CircleProgressView;
import unnamed.AdRequest;
import unnamed.CollageTwoAdListener;
import unnamed.CollageFourAdListener;
import unnamed.InterstitialAdHelper;
import unnamed.CollageSixAdListener;
import unnamed.CollageOffAnimationListener;
import unnamed.CollageThumbAnimationListener;
import unnamed.ExitCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.CollageReadyAdListener;
import unnamed.FilterAdListener;
import unnamed.GalleryPermissionListener;
import unnamed.ShotAnimationBuilder;
import unnamed.CameraPermissionListener;
import unnamed.PhotoStorage;
import unnamed.GalleryScanner;
import unnamed.GalleryClickListener;
import unnamed.ShotAnimator;
import unnamed.CameraTouchListener;
import unnamed.CameraCreateCallback;
import unnamed.OverlayEmitter;
import unnamed.ShowMessageRunnable;
import unnamed.PictureTakenCallback;
import unnamed.CountdownTask;
import unnamed.OverlayItem;
import unnamed.HintAnimationListener;
import unnamed.TimerTenAdListener;
import unnamed.TimerOffAdListener;
import unnamed.FlashAutoAdListener;
import unnamed.FlashOffAdListener;
import unnamed.PrefsStore;
import unnamed.ScreenUtils;

public class DemoActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * A single static scheduler is shared by every instance. takePicture shuts it down and
     * replaces it for each timed shot, and getScheduler hands out whichever scheduler is current.
     */
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Sent to CollageActivity as the "is_scrap_book" extra with each finished collage.
     */
    public static boolean scrapBookMode = false;
    /**
     * Assigned to the current activity in onCreate, so it points at the most recently created
     * instance.
     */
    public static Context context;
    /**
     * Exposed to other classes through getCollageItems.
     */
    public final List<OverlayItem> collageItems = new ArrayList();
    public CircleProgressView progressView; // circle progress view
    /**
     * Set in onCreate to a quarter of the screen width, for example 270 on a 1080-pixel-wide
     * screen. It is also used as the margin limit in moveTopView.
     */
    public int viewSize; // side length of progress view
    /**
     * dragPadding is a fixed horizontal gap of 20 pixels used by moveTopView. photoIndex is the
     * slot for the next collage shot and equals the number of shots saved so far, from 0 up to
     * collageCount.
     */
    public int dragPadding, photoIndex = 0;
    /**
     * Measured on a 0..100 scale; applyFilterIntensity clamps it and divides by 100 before passing
     * it to the camera view.
     */
    public float intensity; // progress intensity
    /**
     * Holds the progress view's left and top margins, which updateProgressView copies into its
     * layout params.
     */
    public Point dragPoint; // drag point
    public GestureDetector gestureDetector;
    /**
     * One of " " (no value stored yet), "off", "auto", "on" or "eye", read from the "flashmode"
     * preference.
     */
    public String flashMode;
    /**
     * The filter last applied to the preview, passed to cameraView.takePicture so the saved shot
     * uses the same filter.
     */
    public String filterConfig = "0";
    public YoYo.YoYoString collageAnimation, messageAnimation, collageThumbAnimation;
    public ImageView shutterButton, flashButton, timerButton, flipModeButton, collageThumb;
    public Runnable timerTask;
    public TextView messageText;
    public Animation hideAnimation, showAnimation;
    /**
     * Seconds for a timed shot, set by takePicture from the stored timer value.
     */
    public int countdown = 0;
    /**
     * collageCount is the number of shots in the current collage (0 when none is active).
     * collageMode is the row of collageThumbIds, from 0 for two shots up to 4 for six.
     */
    public int collageCount = 0, collageMode = 0;
    /**
     * Row r holds r + 2 thumbnails, one per shot. The column is photoIndex, so the thumbnail shown
     * is always that of the next shot to take.
     */
    public int[][] collageThumbIds = {{R.drawable.collage_mode_thumb_2_1,
            R.drawable.collage_mode_thumb_2_2},
            {R.drawable.collage_mode_thumb_3_1,
                    R.drawable.collage_mode_thumb_3_2, R.drawable.collage_mode_thumb_3_3},
            {R.drawable.collage_mode_thumb_4_1,
                    R.drawable.collage_mode_thumb_4_2, R.drawable.collage_mode_thumb_4_3,
                    R.drawable.collage_mode_thumb_4_4},
            {R.drawable.collage_mode_thumb_5_1,
                    R.drawable.collage_mode_thumb_5_2, R.drawable.collage_mode_thumb_5_3,
                    R.drawable.collage_mode_thumb_5_4, R.drawable.collage_mode_thumb_5_5},
            {R.drawable.collage_mode_thumb_6_1,
                    R.drawable.collage_mode_thumb_6_2, R.drawable.collage_mode_thumb_6_3,
                    R.drawable.collage_mode_thumb_6_4, R.drawable.collage_mode_thumb_6_5,
                    R.drawable.collage_mode_thumb_6_6}};
    public boolean collageActive = false;
    public int permissionRequestCode = 1;
    /**
     * Requested at startup through TedPermission and checked again before the flash cycle leaves
     * "eye".
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    public RelativeLayout timerLayout, flashLayout, topViewLayout, collageListLayout, filterClickLayout;
    public LinearLayout buttonLayout;
    public CameraRecordGLSurfaceView cameraView;
    public View filterIndicator2;
    public RelativeLayout galleryLayout;
    public View filterIndicator3, filterIndicator1;
    public LinearLayout filterLayout;
    public FrameLayout viewFlipper;
    /**
     * Drawables given to OverlayEmitter by createOverlayEmitter.
     */
    public int[] filterThumbs;
    public InterstitialAdHelper interstitialAd;
    public SharedPreferences preferences;
    /**
     * true when the shutter button is shown and false when the record button is; toggled by
     * setCameraVideoView.
     */
    public boolean cameraMode = true;
    /**
     * Each saved collage file path is appended after its shot succeeds.
     */
    public ArrayList<String> savedPaths = new ArrayList();
    /**
     * Static, so the array survives between calls from other classes. Allocated with collageCount
     * slots by selectCollageMode and sent as the "photo_id_list" extra.
     */
    public static Uri[] photoUris; // array containing URIs of photos
    public Uri lastPhotoUri;
    /**
     * Parallel to photoUris: slot i holds the orientation recorded for shot i and is sent as
     * "photo_orientation_list".
     */
    public static int[] photoOrientations; // array containing orientations of photos

    /**
     * These static accessors let helper classes reach this activity's private state. Each setter
     * returns the value it stored.
     */
    public static float getIntensity(DemoActivity demoActivity) {
        return demoActivity.intensity;
    }

    /**
     * No clamping happens here. The value is brought back into 0..100 only when updateProgressView
     * calls applyFilterIntensity.
     */
    public static float setIntensity(DemoActivity demoActivity, float f) {
        demoActivity.intensity = f;
        return f;
    }

    public static YoYo.YoYoString setCollageAnimation(DemoActivity demoActivity, YoYo.YoYoString handle) {
        demoActivity.collageAnimation = handle;
        return handle;
    }

    /**
     * Scales to exactly newWidth by newHeight with separate x and y factors, so the aspect ratio is
     * not kept.
     * For example, 1536x2048 gives factors 0.5 and 0.5 and a 768x1024 result. The input bitmap is
     * recycled before returning.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return scaled;
    }

    public static String setFilterConfig(DemoActivity demoActivity, String config) {
        demoActivity.filterConfig = config;
        return config;
    }

    public static void moveTopView(DemoActivity demoActivity, float f, float f2) {
        demoActivity.moveTopView(f, f2);
    }

    /**
     * A null context or a null permission list counts as granted. Any single permission not
     * granted (result other than PERMISSION_GRANTED) makes the whole check fail.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (!(context == null || permissions == null)) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void refreshProgressView(DemoActivity demoActivity) {
        demoActivity.updateProgressView();
    }

    public static void showMessage(DemoActivity demoActivity, String str) {
        demoActivity.showMessage(str);
    }

    public static TextView getMessageText(DemoActivity demoActivity) {
        return demoActivity.messageText;
    }

    public static ImageView getCollageThumb(DemoActivity demoActivity) {
        return demoActivity.collageThumb;
    }

    public static void requestAd(DemoActivity demoActivity) {
        demoActivity.loadAdRequest();
    }

    public static GestureDetector getGestureDetector(DemoActivity demoActivity) {
        return demoActivity.gestureDetector;
    }

    public static CameraRecordGLSurfaceView getCameraView(DemoActivity demoActivity) {
        return demoActivity.cameraView;
    }

    public static String getFilterConfig(DemoActivity demoActivity) {
        return demoActivity.filterConfig;
    }

    public static List getCollageItems(DemoActivity demoActivity) {
        return demoActivity.collageItems;
    }

    public static ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * The view's tag is parsed as an index into FilterConfigs.CONFIGS. A non-numeric tag or an
     * index out of range throws inside the try, so the preview filter and filterConfig stay
     * unchanged.
     */
    public void ChnageFilter(View view) {
        String config;
        int index;
        try {
            index = Integer.parseInt(String.valueOf(view.getTag()));
            // these filters show an interstitial ad first when one is loaded
            if (!(index == 0 || index == 10 || index == 18 || index == 22 || index == 26 || index == 30 || index == 24 || index == 28 || index == 32 || index == 33 || index == 37 || index == 41 || index == 45 || index == 49 || index == 53 || index == 57 || index == 60 || index == 64 || index == 68 || index == 72 || index == 76 || index == 80 || index == 84 || index == 88 || index == 92 || index == 96 || index == 100 || index == 104 || index == 108 || index == 112 || index == 116 || index == 120)) {
                Log.println(Log.ASSERT, "posssisdsd", "" + index);
                // On this path and the one without a loaded ad, the filter applies at once and
                // filterConfig is updated after the branches.
                cameraView.setFilterWithConfig(FilterConfigs.CONFIGS[index]);
                config = FilterConfigs.CONFIGS[index];
            } else if (interstitialAd.isLoaded()) {
                Log.println(Log.ASSERT, "posssisdsd", "" + index);
                // On the ad path, this method leaves filterConfig unchanged and passes the index
                // to FilterAdListener.
                interstitialAd.setAdListener(new FilterAdListener(this, index));
                interstitialAd.show();
                return;
            } else {
                Log.println(Log.ASSERT, "posssisdsd", "" + index);
                cameraView.setFilterWithConfig(FilterConfigs.CONFIGS[index]);
                config = FilterConfigs.CONFIGS[index];
            }
            // Stored so that the next takePicture call uses the same filter as the preview.
            filterConfig = config;
            return;
        } catch (Exception unused) {
            return;
        }
    }

    public void LoadAds(View view) {
        startActivity(new Intent(this, GiftCardLay.class));
    }

    public void OpenFaceMixer(View view) {
        // Toggles the collage mode list. On hiding, the hide animation is started before the view
        // is set to GONE.
        if (collageListLayout.getVisibility() == View.VISIBLE) {
            collageListLayout.startAnimation(hideAnimation);
            collageListLayout.setVisibility(View.GONE);
            return;
        }
        collageListLayout.setVisibility(View.VISIBLE);
        collageListLayout.startAnimation(showAnimation);
    }

    /**
     * The filter panel replaces the main button row. onBackPressed swaps them back.
     */
    public void OpenFilter(View view) {
        filterLayout.setVisibility(View.VISIBLE);
        collageListLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
    }

    // called when the progress view is dragged to a new position
    public final void moveTopView(float x, float y) {
        // y is accepted only while the whole view fits vertically. With viewSize 270, y must lie
        // between 135 and the layout height minus 135, and y = 400 gives a top margin of 265.
        if (y > viewSize / 2 && y < topViewLayout.getHeight() - viewSize / 2) {
            dragPoint.y = (int) y - viewSize / 2;
        }
        // x must exceed viewSize + dragPadding, and that amount is subtracted. With 270 and 20, x
        // = 500 gives a left margin of 210. Outside either range the previous margin is kept.
        if (x > viewSize + dragPadding) {
            dragPoint.x = (int) x - viewSize - dragPadding;
        }
    }

    /**
     * Shows the given drawable on collageThumb with a Landing animation. The handle is kept in
     * collageThumbAnimation, and CollageThumbAnimationListener receives the animation events.
     */
    public void showCollageThumb(int collageThumb, int duration) {
        this.collageThumb.setImageResource(collageThumb);
        this.collageThumb.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Landing);
        builder.duration(duration);
        builder.interpolate(new AccelerateDecelerateInterpolator());
        builder.withListener(new CollageThumbAnimationListener(this));
        collageThumbAnimation = builder.playOn(this.collageThumb);
    }

    /**
     * Fills slot photoIndex of both static arrays. The caller advances photoIndex afterwards, so
     * it must already point at a valid slot.
     */
    public void recordPhoto(Context context, Uri uri) {
        // Queries all external images, newest date_modified first. The selection text ends the
        // WHERE clause and adds a GROUP BY, so each row is one group rather than one image.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation"}, "1) GROUP BY 1,(2", null, "date_modified DESC");
        query.getColumnIndex("_id");
        int columnIndex = query.getColumnIndex("orientation");
        // The orientation is taken from the first row of the query, not looked up from uri. An
        // empty cursor, a missing column or a non-numeric value makes getString or parseInt throw,
        // and the slot gets 0.
        query.moveToFirst();
        try {
            photoOrientations[photoIndex] = Integer.parseInt(query.getString(columnIndex));
        } catch (Exception unused) {
            photoOrientations[photoIndex] = 0;
        }
        query.close();
        // The uri argument is what CollageActivity later receives for this slot.
        photoUris[photoIndex] = uri;
    }

    // save collage photos
    public void saveCollagePhoto(Bitmap bitmap) {
        // This does nothing when no collage is active (collageCount 0) or once every slot is
        // filled.
        if (photoIndex < collageCount) {
            StringBuilder sb = new StringBuilder();
            sb.append(PhotoStorage.getDirectory());
            sb.append("/");
            // The file name is the current time in milliseconds, so two saves within the same
            // millisecond would share a path.
            sb.append(System.currentTimeMillis());
            sb.append(".jpg");
            String sb2 = sb.toString();
            Log.i("wysaid", "saving Bitmap : " + sb2);
            // Every shot is stretched to 768x1024 regardless of its aspect ratio. The incoming
            // bitmap is recycled inside scaleBitmap and cannot be used afterwards.
            Bitmap scaleBitmap = scaleBitmap(bitmap, 768, 1024);
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(sb2));
                try {
                    scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                    bufferedOutputStream.flush();
                } finally {
                    // Closing in finally releases the file even if compress or flush throws.
                    bufferedOutputStream.close();
                }
                // Registers the new file with the gallery scanner before recordPhoto queries
                // MediaStore.
                GalleryScanner.scanFile(sb2, true);
                recordPhoto(this, Uri.fromFile(new File(sb2)));
                // photoIndex is advanced only after the write succeeded. An IOException skips
                // this, so the next shot reuses the same slot.
                photoIndex++;
                savedPaths.add(sb2);
                // With collageCount 3, the first save leaves photoIndex 1 and shows thumbnail
                // [mode][1], the second shows [mode][2], and the third reaches 3 and finishes the
                // collage.
                if (photoIndex < collageCount) {
                    Log.d("elesee", "iffffff" + sb2);
                    showCollageThumb(collageThumbIds[collageMode][photoIndex], 500);
                } else {
                    Log.d("elesee", "elsetrue");
                    Log.d("datasize", "else" + photoUris);
                    // When an ad is loaded, CollageReadyAdListener receives control, and this
                    // method neither opens CollageActivity nor resets the collage.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(new CollageReadyAdListener(this));
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(this, CollageActivity.class);
                        intent.putExtra("photo_id_list", photoUris);
                        intent.putExtra("photo_orientation_list", photoOrientations);
                        intent.putExtra("is_scrap_book", scrapBookMode);
                        startActivity(intent);
                        // The reset runs after startActivity, and the intent already holds the
                        // arrays. resetCollage leaves the static arrays in place; the next
                        // selectCollageMode allocates new ones.
                        resetCollage();
                    }
                }
                Log.i("wysaid", "Bitmap " + sb2 + " saved!");
            } catch (IOException e) {
                Log.e("wysaid", "Err when saving bitmap...");
                e.printStackTrace();
            }
        }
    }

    // show hints message method
    public void showHint(String msg, int duration) {
        // The running hint animation is stopped before messageText is reused, so two hints do not
        // animate on it together.
        cancelMessageAnimation();
        // Concatenating with "" turns a null msg into the text "null" instead of throwing.
        messageText.setText("" + msg);
        messageText.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Landing);
        builder.duration(duration);
        builder.interpolate(new AccelerateDecelerateInterpolator());
        builder.withListener(new HintAnimationListener(this, duration));
        messageAnimation = builder.playOn(messageText);
    }


    // show collage off
    public void showCollageOff(int collageThumb, int duration) {
        // Like showCollageThumb, but it also hides the collage list and uses
        // CollageOffAnimationListener, which receives the duration.
        this.collageThumb.setImageResource(collageThumb);
        collageListLayout.setVisibility(View.GONE);
        this.collageThumb.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Landing);
        builder.duration(duration);
        builder.interpolate(new AccelerateDecelerateInterpolator());
        builder.withListener(new CollageOffAnimationListener(this, duration));
        collageThumbAnimation = builder.playOn(this.collageThumb);
    }

    // show message
    public final void showMessage(final String msg) {
        // Posting to the view's message queue runs ShowMessageRunnable on the UI thread, so this
        // can be called from other threads such as the scheduler's.
        cameraView.post(new ShowMessageRunnable(this, msg));
    }

    /**
     * Clears the same state as resetCollage and also replaces both static arrays with empty ones.
     * collageThumb stays visible here because it plays the "off" animation.
     */
    public void disableCollageMode(View view) {
        this.collageActive = false;
        this.collageMode = 0;
        this.collageCount = 0;
        this.photoIndex = 0;
        photoUris = new Uri[0];
        photoOrientations = new int[0];
        showCollageOff(R.drawable.collage_off, 500);
    }

    /**
     * Starts loading a new interstitial. Every isLoaded check in this class depends on a load
     * started here having finished.
     */
    public final void loadAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * showAnimation and hideAnimation are null until this runs; onCreate calls it before the
     * collage list can be toggled.
     */
    public final void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide);
    }

    /**
     * Clamping comes first, so the margins and the progress value are computed from the bounded
     * intensity.
     */
    public final void updateProgressView() {
        applyFilterIntensity();
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        Point point = dragPoint;
        layoutParams.leftMargin = point.x;
        layoutParams.topMargin = point.y;
        progressView.setLayoutParams(layoutParams);
        // Multiplying by 100 and dividing by 100 cancels out, so the progress shown is the
        // intensity truncated to an int; for example, 57.8 shows 57.
        progressView.setProgress((int) (intensity * 100.0F / 100.0F));
    }

    /**
     * The emitter origin is half the display width across and two fifths of its height down. With
     * a 1920-pixel height, integer division gives 1920 / 5 * 2 = 768.
     */
    public final OverlayEmitter createOverlayEmitter() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        return OverlayEmitter.create(viewFlipper, defaultDisplay.getWidth() / 2, defaultDisplay.getHeight() / 5 * 2, filterThumbs);
    }

    // keeps the intensity within 0..100 and applies it to the filter when in range
    public void applyFilterIntensity() {
        if (intensity < 0.0F) {
            intensity = 0.0F;
        } else if (intensity > 100.0F) {
            intensity = 100.0F;
        } else {
            // The camera view takes a 0..1 fraction, so an intensity of 42 is sent as 0.42.
            float filterIntensity = intensity / 100.0F;
            Log.w("msg my", "" + filterIntensity);
            cameraView.setFilterIntensity(filterIntensity);
        }
    }

    /**
     * Ends the collage flow after a finished set by zeroing the counters and hiding the thumbnail.
     * The static arrays are not touched.
     */
    public void resetCollage() {
        this.collageActive = false;
        this.collageMode = 0;
        this.collageCount = 0;
        this.photoIndex = 0;
        collageThumb.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open filter panel and restores the button row.
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means only the Yes and No buttons can close the dialog. Their
        // listeners decide what happens next.
        builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new ExitConfirmListener(this)).setNegativeButton("No", new ExitCancelListener(this));
        AlertDialog create = builder.create();
        create.setTitle("Really Exit?");
        create.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_demo);
        CameraPermissionListener permissionListener = new CameraPermissionListener(this);
        // Asks for storage and camera permissions at startup. CameraPermissionListener receives
        // the grant or denial result.
        new TedPermission(this).setPermissionListener(permissionListener).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]").setPermissions(this.permissions).check();
        // The interstitial helper is created and starts its first load before any control can
        // check isLoaded.
        interstitialAd = new InterstitialAdHelper(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        loadAdRequest();
        context = this;
        progressView = new CircleProgressView(this); // init progress view

        // side of the progress view is a quarter of the measured size
        this.viewSize = ScreenUtils.getScreenWidth(this) / 4;

        // init drag point and padding
        this.dragPoint = new Point();
        this.dragPadding = 20;
        // Starts the animator from R.animator.roted_image on the imgAds view.
        AnimatorSet adsAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.roted_image);
        adsAnimator.setTarget(findViewById(R.id.imgAds));
        adsAnimator.start();

        // init shared preference
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.galleryLayout = findViewById(R.id.imgGallery);
        this.galleryLayout.setOnClickListener(new GalleryClickListener(this));
        // Scrolls handled by this detector change the filter intensity through ScrollListener.
        // onTouch feeds it every event from the top view.
        this.gestureDetector = new GestureDetector(this, new ScrollListener());

        this.topViewLayout = findViewById(R.id.top_view_layout);
        // The FrameLayout params are converted by RelativeLayout into its own LayoutParams. This
        // lets updateProgressView cast them to RelativeLayout.LayoutParams.
        this.topViewLayout.addView(this.progressView, new FrameLayout.LayoutParams(this.viewSize, this.viewSize));
        // The view stays hidden until the first touch or scroll on the top view makes it visible.
        this.progressView.setVisibility(View.INVISIBLE);
        this.topViewLayout.setOnTouchListener(this);
        this.filterClickLayout = findViewById(R.id.layFilterClick);
        this.collageListLayout = findViewById(R.id.collage_list_layout);
        this.flashLayout = findViewById(R.id.layFlash);
        this.cameraView = findViewById(R.id.myGLSurfaceView);
        this.timerLayout = findViewById(R.id.layTimer);
        this.shutterButton = findViewById(R.id.imgCamera);
        this.flashButton = findViewById(R.id.imgFlash);
        this.timerButton = findViewById(R.id.imgTimer);
        this.messageText = findViewById(R.id.hello_world);
        this.collageThumb = findViewById(R.id.collagethumb);
        this.buttonLayout = findViewById(R.id.butnLay);
        this.flipModeButton = findViewById(R.id.imgFilterClick);
        this.filterLayout = findViewById(R.id.filterLay);
        this.filterIndicator1 = findViewById(R.id.Filter_indicater_1);
        this.filterIndicator2 = findViewById(R.id.Filter_indicater_2);
        this.filterIndicator3 = findViewById(R.id.Filter_indicater_3);
        // Clears all tab highlights and panels, then selects the first tab and shows the classic
        // filter panel.
        resetIndicatorColors();
        hideFilterViews();
        setFilter1(this.filterIndicator1);
        this.filterThumbs = new int[]{R.drawable.c_1, R.drawable.c_2, R.drawable.c_3, R.drawable.c_4, R.drawable.c_5};
        this.viewFlipper = findViewById(R.id.viewflipper);
        // The preview fills the whole view and is drawn as a media overlay rather than above the
        // window.
        this.cameraView.setFitFullView(true);
        this.cameraView.setZOrderOnTop(false);
        this.cameraView.setZOrderMediaOverlay(true);
        this.shutterButton.setOnClickListener(new DemoActivity.ShutterClickListener(this));
        loadAnimations();
        this.filterLayout.setVisibility(View.GONE);
        // Touches on the preview go to CameraTouchListener, which is separate from the top view's
        // intensity drag.
        this.cameraView.setOnTouchListener(new CameraTouchListener(this));
        this.timerLayout.setOnClickListener(new DemoActivity.TimerClickListener());
        this.cameraView.setZOrderOnTop(false);
        this.cameraView.setZOrderMediaOverlay(true);
        this.cameraView.setOnCreateCallback(new CameraCreateCallback(this));
        this.flashLayout.setOnClickListener(new FlashClickListener());
        // This must come after preferences and the flash, timer and flip-mode views are assigned,
        // because it reads and updates all of them.
        updateCameraButtons();
        this.filterClickLayout.setOnClickListener(new FlipModeClickListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Volume-down takes a picture and volume-up picks a random filter. Returning true consumes
        // the key, so the system volume does not change.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                // A RuntimeException from the shot is swallowed, so the key is still consumed and
                // the activity keeps running.
                takePicture();
            } catch (RuntimeException unused) {
            }
            return true;
        } else if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyDown(keyCode, keyEvent);
        } else {
            // Picks any index in CONFIGS with equal chance and, unlike ChnageFilter, never shows
            // an ad.
            int index = new Random().nextInt(FilterConfigs.CONFIGS.length);
            cameraView.setFilterWithConfig(FilterConfigs.CONFIGS[index]);
            filterConfig = FilterConfigs.CONFIGS[index];
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped before the GL view is released and paused.
        CameraController.getInstance().stopCamera();
        Log.i("wysaid", "activity onPause...");
        cameraView.release(null);
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Both offsets are zero, so the event coordinates, which are relative to the top view,
        // pass to moveTopView unchanged.
        int[] offset = new int[2];
        moveTopView(motionEvent.getX() - offset[0], motionEvent.getY() - offset[1]);
        this.gestureDetector.onTouchEvent(motionEvent);
        // Any touch on the top view reveals the progress view, even one that does not move it.
        this.progressView.setVisibility(View.VISIBLE);
        return false;
    }

    public void openGellery(View view) {
        Log.i("sdsdsdsdsds", "activity 1");
        GalleryPermissionListener galleryPermissionListener = new GalleryPermissionListener(this);
        // Only write-storage permission is requested here. GalleryPermissionListener acts on the
        // result.
        new TedPermission(this).setPermissionListener(galleryPermissionListener).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]").setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
    }

    public void markCollageActive() {
        this.collageActive = true;
    }

    public void resetIndicatorColors() {
        // White marks an unselected tab; setFilter1 to setFilter3 then paint the chosen one light
        // grey.
        this.filterIndicator1.setBackgroundColor(Color.parseColor("#ffffff"));
        this.filterIndicator2.setBackgroundColor(Color.parseColor("#ffffff"));
        this.filterIndicator3.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    public void hideFilterViews() {
        findViewById(R.id.classic_filter).setVisibility(View.GONE);
        findViewById(R.id.morden_filter).setVisibility(View.GONE);
        findViewById(R.id.selfie_filter).setVisibility(View.GONE);
    }

    /**
     * Builds a new emitter on each call and returns one emitted item.
     */
    public OverlayItem getPreviewFrame() {
        return createOverlayEmitter().emit();
    }

    /**
     * Each collage button sets the row in collageThumbIds and the shot count. For example,
     * collage_mode_4 gives row 2 and four shots and shows collage_mode_thumb_4_1.
     */
    public void selectCollageMode(View view) {
        int id = view.getId();
        markCollageActive();
        if (id == R.id.collage_mode_2) {
            this.collageListLayout.setVisibility(View.GONE);
            // For 2, 4 and 6 shots a loaded ad is shown, but the collage state is still set below.
            // The 3- and 5-shot modes never show an ad.
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.setAdListener(new CollageTwoAdListener(this));
                this.interstitialAd.show();
            }
            this.collageMode = 0;
            this.collageCount = 2;
            this.photoIndex = 0;
        } else if (id == R.id.collage_mode_3) {
            this.collageListLayout.setVisibility(View.GONE);
            this.collageMode = 1;
            this.collageCount = 3;
            this.photoIndex = 0;
        } else if (id == R.id.collage_mode_4) {
            this.collageListLayout.setVisibility(View.GONE);
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.setAdListener(new CollageFourAdListener(this));
                this.interstitialAd.show();
            }
            this.collageMode = 2;
            this.collageCount = 4;
            this.photoIndex = 0;
        } else if (id == R.id.collage_mode_5) {
            this.collageListLayout.setVisibility(View.GONE);
            this.collageMode = 3;
            this.collageCount = 5;
            this.photoIndex = 0;
        } else if (id == R.id.collage_mode_6) {
            this.collageListLayout.setVisibility(View.GONE);
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.setAdListener(new CollageSixAdListener(this));
                this.interstitialAd.show();
            }
            this.collageMode = 4;
            this.collageCount = 6;
            this.photoIndex = 0;
        }
        // Both arrays are allocated anew with one slot per shot, which drops any shots from an
        // earlier unfinished collage.
        photoUris = new Uri[this.collageCount];
        photoOrientations = new int[this.collageCount];
        showCollageThumb(this.collageThumbIds[this.collageMode][0], 500);
    }

    public void setCameraVideoView(View view) {
        ImageView imageView = findViewById(R.id.imgMore);
        // Toggles between the photo shutter and the record button and swaps the mode icon to
        // match.
        if (this.cameraMode) {
            this.cameraMode = false;
            findViewById(R.id.recordBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.imgCamera).setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.flat_btn_camera_mode);
            return;
        }
        this.cameraMode = true;
        findViewById(R.id.recordBtn).setVisibility(View.GONE);
        findViewById(R.id.imgCamera).setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.preview_ic_filters);
    }

    /**
     * The three setFilter methods highlight their tab and then show the matching panel through
     * setFilterView1 to setFilterView3.
     */
    public void setFilter1(View view) {
        resetIndicatorColors();
        this.filterIndicator1.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView1(view);
    }

    public void setFilter2(View view) {
        resetIndicatorColors();
        this.filterIndicator2.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView2(view);
    }

    public void setFilter3(View view) {
        resetIndicatorColors();
        this.filterIndicator3.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView3(view);
    }

    /**
     * Each panel method hides all three panels first, so only one is visible at a time.
     */
    public void setFilterView1(View view) {
        hideFilterViews();
        findViewById(R.id.classic_filter).setVisibility(View.VISIBLE);
    }

    public void setFilterView2(View view) {
        hideFilterViews();
        findViewById(R.id.morden_filter).setVisibility(View.VISIBLE);
    }

    public void setFilterView3(View view) {
        hideFilterViews();
        findViewById(R.id.selfie_filter).setVisibility(View.VISIBLE);
    }

    public void cancelMessageAnimation() {
        if (messageAnimation != null) {
            // Passing true to stop also resets the view to its state before the animation.
            messageAnimation.stop(true);
        }
    }

    public void updateCameraButtons() {
        String str = "mCamera_Timer";
        // " " is the default when nothing is stored, and it is treated the same as "off".
        this.flashMode = this.preferences.getString("flashmode", " ");
        String str2 = "0";
        // matches tests the whole string, so these digit patterns act as exact comparisons. A
        // stored value outside 0/3/5/10/15 leaves the timer icon unchanged.
        if (PrefsStore.get(str, str2).toString().matches(str2)) {
            this.timerButton.setImageResource(R.drawable.preview_btn_timer_off);
        } else if (PrefsStore.get(str, str2).toString().matches("3")) {
            this.timerButton.setImageResource(R.drawable.preview_btn_timer_3s);
        } else if (PrefsStore.get(str, str2).toString().matches("5")) {
            this.timerButton.setImageResource(R.drawable.preview_btn_timer_5s);
        } else if (PrefsStore.get(str, str2).toString().matches("10")) {
            this.timerButton.setImageResource(R.drawable.preview_btn_timer_10s);
        } else if (PrefsStore.get(str, str2).toString().matches("15")) {
            this.timerButton.setImageResource(R.drawable.preview_btn_timer_15s);
        }
        Log.d("flashmode", "flashmpode" + this.flashMode);
        if (this.flashMode.equals(" ") || this.flashMode.equals("off")) {
            this.flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            this.cameraView.setFlashLightMode("off");
        } else if (this.flashMode.equals("auto")) {
            this.flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
            this.cameraView.setFlashLightMode("auto");
        } else if (this.flashMode.equals("on")) {
            Log.d("flashmode", "flashmpodwade" + this.flashMode);
            this.cameraView.setFlashLightMode("on");
            this.flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
        } else if (this.flashMode.equals("eye")) {
            this.cameraView.setFlashLightMode("red-eye");
            this.flashButton.setImageResource(R.drawable.pic_btn_smothing_new);
        }
        // The camera-switch listener is attached here, so it is set each time this method runs.
        findViewById(R.id.relSwitchCamera).setOnClickListener(new CameraSwitchClickListener());
        String str3 = "mCamera_FliperMode";
        String str4 = "1";
        // The touch-shot setting defaults to "1", which shows the selected icon.
        if (PrefsStore.get(str3, str4).toString().matches("0")) {
            this.flipModeButton.setImageResource(R.drawable.preview_btn_touch_shot);
        } else {
            this.flipModeButton.setImageResource(R.drawable.preview_btn_touch_shot_sel);
        }
    }

    /**
     * Disables the shutter until the shot or countdown finishes. Timer "0" shoots at once; other
     * values set countdown and hand off to CountdownTask on a fresh single-thread scheduler, the
     * previous one shut down. A stored value outside 0/3/5/10/15 leaves countdown as it was.
     */
    public void takePicture() {
        // The shutter spins once, and the running animator is passed on so the callback or
        // CountdownTask can use it.
        ShotAnimationBuilder animationBuilder = ShotAnimator.animate(this.shutterButton);
        animationBuilder.rotation(360.0f);
        ShotAnimator shotAnimator = animationBuilder.start();
        this.shutterButton.setEnabled(false);
        this.shutterButton.setImageResource(R.drawable.preview_btn_shot_disable);
        String str = "mCamera_Timer";
        if (PrefsStore.get(str, "0").toString().matches("0")) {
            this.countdown = 0;
            this.cameraView.takePicture(new PictureTakenCallback(this, shotAnimator), null, this.filterConfig, 1.0f, true);
            return;
        }
        // The shot is not taken here for timed values; CountdownTask receives control once the
        // countdown is set.
        if (PrefsStore.get(str, "0").toString().matches("3")) {
            this.countdown = 3;
        } else if (PrefsStore.get(str, "0").toString().matches("5")) {
            this.countdown = 5;
        } else if (PrefsStore.get(str, "0").toString().matches("10")) {
            this.countdown = 10;
        } else if (PrefsStore.get(str, "0").toString().matches("15")) {
            this.countdown = 15;
        }
        // The previous countdown's thread is released before a new one starts.
        scheduler.shutdownNow();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        this.timerTask = new CountdownTask(this, shotAnimator);
        // A zero delay starts CountdownTask at once on the scheduler thread, not on the UI thread.
        scheduler.schedule(this.timerTask, 0L, TimeUnit.MILLISECONDS);
    }

    /**
     * Switches the camera facing and flips "mCamera_Mode" between "0" and "1". Any other stored
     * value stays unchanged.
     */
    class CameraSwitchClickListener implements View.OnClickListener {
        public CameraSwitchClickListener() {
        }

        @Override
        public void onClick(View view) {
            DemoActivity.getCameraView(DemoActivity.this).switchCamera();
            String str = "mCamera_Mode";
            String str2 = "0";
            if (PrefsStore.get(str, str2).toString().matches(str2)) {
                PrefsStore.put(str, "1");
            } else if (PrefsStore.get(str, str2).toString().matches("1")) {
                PrefsStore.put(str, str2);
            }
            // After switching back to "0", only the flash icon is reset to off; the stored flash
            // mode and the camera's flash setting are not changed here.
            if (PrefsStore.get(str, str2).toString().matches(str2)) {
                DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            }
        }
    }

    public class FlashClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The stored mode is re-read on every click, so the cycle follows the preference
            // rather than any older value in the field.
            DemoActivity.this.flashMode = DemoActivity.this.preferences.getString("flashmode", " ");
            Log.d("flashmode", "flashmpode" + PrefsStore.get("mCamera_Mode", "off").toString());
            // Cycle: " " goes to "off", "off" to "auto", "auto" to "on", "on" to "eye", and "eye"
            // back to "off". Any other stored value leaves everything unchanged.
            if (!DemoActivity.this.flashMode.equals(" ")) {
                if (DemoActivity.this.flashMode.equals("off")) {
                    // When an ad is loaded, the switch to auto is left to FlashAutoAdListener and
                    // nothing is stored here.
                    if (DemoActivity.this.interstitialAd.isLoaded()) {
                        DemoActivity.this.interstitialAd.setAdListener(new FlashAutoAdListener(this));
                        DemoActivity.this.interstitialAd.show();
                        return;
                    }
                    DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("auto");
                    DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
                    SharedPreferences.Editor edit0 = DemoActivity.this.preferences.edit();
                    edit0.putString("flashmode", "auto");
                    // commit writes the preference synchronously, so a following read sees the new
                    // mode.
                    edit0.commit();
                    return;
                }
                if (DemoActivity.this.flashMode.equals("auto")) {
                    DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("on");
                    DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
                    SharedPreferences.Editor edit = DemoActivity.this.preferences.edit();
                    edit.putString("flashmode", "on");
                    edit.commit();
                    return;
                } else if (DemoActivity.this.flashMode.equals("on")) {
                    DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("red-eye");
                    DemoActivity.this.flashButton.setImageResource(R.drawable.pic_btn_smothing_new);
                    SharedPreferences.Editor edit2 = DemoActivity.this.preferences.edit();
                    edit2.putString("flashmode", "eye");
                    edit2.commit();
                    return;
                } else if (DemoActivity.this.flashMode.equals("eye")) {
                    // Leaving "eye" first requires all three permissions. If any is missing, they
                    // are requested and the mode stays "eye".
                    if (!DemoActivity.hasPermissions(DemoActivity.this, DemoActivity.this.permissions)) {
                        ActivityCompat.requestPermissions(DemoActivity.this, DemoActivity.this.permissions, DemoActivity.this.permissionRequestCode);
                        return;
                    } else if (DemoActivity.this.interstitialAd.isLoaded()) {
                        DemoActivity.this.interstitialAd.setAdListener(new FlashOffAdListener(this));
                        DemoActivity.this.interstitialAd.show();
                        return;
                    }
                } else {
                    return;
                }
            }
            // Reached from " " and from "eye" when no ad is loaded; both end in "off".
            DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("off");
            DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            SharedPreferences.Editor edit3 = DemoActivity.this.preferences.edit();
            edit3.putString("flashmode", "off");
            edit3.commit();
        }
    }

    class FlipModeClickListener implements View.OnClickListener {
        public FlipModeClickListener() {
        }

        @Override
        public void onClick(View view) {
            String str = "mCamera_FliperMode";
            String str2 = "1";
            String newMode;
            // Toggles "mCamera_FliperMode" between "0" and "1" and updates the icon. An
            // unrecognised stored value changes nothing.
            if (PrefsStore.get(str, str2).toString().matches("0")) {
                DemoActivity.this.flipModeButton.setImageResource(R.drawable.preview_btn_touch_shot_sel);
                newMode = "1";
            } else if (PrefsStore.get(str, str2).toString().matches(str2)) {
                DemoActivity.this.flipModeButton.setImageResource(R.drawable.preview_btn_touch_shot);
                newMode = "0";
            } else {
                return;
            }
            PrefsStore.put(str, newMode);
        }
    }

    public class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous x minus the current x, so dragging right raises intensity.
            // A 12-pixel move right gives distanceX -12 and takes 40 to 52.
            setIntensity(DemoActivity.this, -distanceX + getIntensity(DemoActivity.this));
            refreshProgressView(DemoActivity.this);
            return false;
        }
    }

    public class TimerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String str = "mCamera_Timer";
            // Cycle: 0 goes to 3, 3 to 5, 5 to 10, 10 to 15, and 15 back to 0, with a short hint
            // for each step. Any other stored value does nothing.
            if (PrefsStore.get(str, "0").toString().matches("0")) {
                DemoActivity.this.timerButton.setImageResource(R.drawable.preview_btn_timer_3s);
                DemoActivity.this.showHint("3", 500);
                PrefsStore.put(str, "3");
            } else if (PrefsStore.get(str, "0").toString().matches("3")) {
                DemoActivity.this.timerButton.setImageResource(R.drawable.preview_btn_timer_5s);
                DemoActivity.this.showHint("5", 500);
                PrefsStore.put(str, "5");
            } else if (PrefsStore.get(str, "0").toString().matches("5")) {
                // The step to 10 seconds, like the step back to off, hands off to an ad listener
                // when an ad is loaded, and nothing is stored here.
                if (DemoActivity.this.interstitialAd.isLoaded()) {
                    DemoActivity.this.interstitialAd.setAdListener(new TimerTenAdListener(this));
                    DemoActivity.this.interstitialAd.show();
                    return;
                }
                DemoActivity.this.timerButton.setImageResource(R.drawable.preview_btn_timer_10s);
                DemoActivity.this.showHint("10", 500);
                PrefsStore.put(str, "10");
            } else if (PrefsStore.get(str, "0").toString().matches("10")) {
                DemoActivity.this.timerButton.setImageResource(R.drawable.preview_btn_timer_15s);
                DemoActivity.this.showHint("15", 500);
                PrefsStore.put(str, "15");
            } else if (PrefsStore.get(str, "0").toString().matches("15")) {
                if (DemoActivity.this.interstitialAd.isLoaded()) {
                    DemoActivity.this.interstitialAd.setAdListener(new TimerOffAdListener(this));
                    DemoActivity.this.interstitialAd.show();
                    return;
                }
                DemoActivity.this.timerButton.setImageResource(R.drawable.preview_btn_timer_off);
                DemoActivity.this.showHint("Off", 500);
                PrefsStore.put(str, "0");
            }
        }
    }

    /**
     * activity is the instance passed in by onCreate, which is the same as DemoActivity.this.
     */
    class ShutterClickListener implements View.OnClickListener {
        public final DemoActivity activity;

        public ShutterClickListener(DemoActivity demoActivity) {
            this.activity = demoActivity;
        }

        @Override
        public void onClick(View view) {
            // Before each shot the stored flash mode is applied to the camera again, so the flash
            // matches the preference even after a camera switch.
            DemoActivity.this.flashMode = DemoActivity.this.preferences.getString("flashmode", " ");
            Log.d("flashmode", "flashmpode" + DemoActivity.this.flashMode);
            if (DemoActivity.this.flashMode.equals(" ") || DemoActivity.this.flashMode.equals("off")) {
                DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_off);
                DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("off");
            } else if (DemoActivity.this.flashMode.equals("auto")) {
                DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
                DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("auto");
            } else if (DemoActivity.this.flashMode.equals("on")) {
                Log.d("flashmode", "flashmpodwade" + DemoActivity.this.flashMode);
                DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("on");
                DemoActivity.this.flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
            } else if (DemoActivity.this.flashMode.equals("eye")) {
                DemoActivity.getCameraView(DemoActivity.this).setFlashLightMode("red-eye");
                DemoActivity.this.flashButton.setImageResource(R.drawable.pic_btn_smothing_new);
            }
            // Posted through showMessage, so the text appears on the UI thread's queue while
            // takePicture starts the shot.
            DemoActivity.showMessage(this.activity, "Taking Picture...");
            this.activity.takePicture();
        }
    }
}
