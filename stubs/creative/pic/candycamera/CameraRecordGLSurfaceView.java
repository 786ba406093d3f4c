// Stand-in for the camera preview and GL filter renderer (a device and a renderer): not rebuilt.
package creative.pic.candycamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import unnamed.CameraController;
import unnamed.ReleaseCallback;

public class CameraRecordGLSurfaceView extends GLSurfaceView {
    public String filterConfig, flashMode;
    public float intensity = 1.0f;
    public boolean fitFullView, frontCamera, running;
    public OnCreateCallback onCreateCallback;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setFitFullView(boolean fit) {
        fitFullView = fit;
    }

    public void setFlashLightMode(String mode) {
        flashMode = mode;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        CameraController.getInstance().stopCamera();
        CameraController.getInstance().startCamera();
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public void release(ReleaseCallback callback) {
        running = false;
        if (callback != null) {
            callback.releaseOK();
        }
    }

    // No renderer is set, so GLSurfaceView's GL thread is never started or paused.
    @Override
    public void onPause() {
        running = false;
    }

    @Override
    public void onResume() {
        CameraController.getInstance().startCamera();
        running = true;
        if (onCreateCallback != null) {
            onCreateCallback.createOver();
        }
    }

    // The stand-in camera's frame is blank, of the view's size (at least 1x1), and comes later,
    // as a device's does.
    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutter, String config, float intensity, boolean mirror) {
        // The shutter callback, filter config, intensity and mirror flag are ignored here, whereas
        // the real view fires the shutter callback and filters the shot with that config.
        post(() -> callback.takePictureOK(Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888)));
    }

    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }
}
