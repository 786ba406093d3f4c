// Stand-in for the camera view's release callback (the camera device's side): not rebuilt.
package unnamed;

public interface ReleaseCallback {
    void releaseOK();
}
