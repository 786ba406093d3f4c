// Stand-in for the ad service's interstitial ad (an ad service): loads at once, shows nothing.
package unnamed;

import android.content.Context;

public class InterstitialAdHelper {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                // Closed is reported at once with nothing on screen; the real service reports it
                // only when the user dismisses the ad.
                listener.onAdClosed();
            }
        }
    }
}
