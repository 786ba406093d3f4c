// Stand-in for the ad service's listener (an ad service): not rebuilt.
package unnamed;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
