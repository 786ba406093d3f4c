// Stand-in for the camera device's controller (a device): not rebuilt.
package unnamed;

public class CameraController {
    private static final CameraController INSTANCE = new CameraController();
    public boolean running;

    public static CameraController getInstance() {
        return INSTANCE;
    }

    /**
     * Only sets the flag; no camera device is opened.
     */
    public void startCamera() {
        running = true;
    }

    public void stopCamera() {
        running = false;
    }
}
