/*
 * Creates an interstitial with the admob_full unit id and shows it as soon as it reports loaded.
 * When the person closes it, the activity finishes, so this screen lives only for the one ad. The
 * listener is attached before loadAd so that the load callback reaches it.
 */
package creative.pic.candycamera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdHelper;

// Shows an interstitial once it is loaded, and closes when it is closed.
public class GiftCardLay extends AppCompatActivity {
    public InterstitialAdHelper interstitialAd;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        interstitialAd = new InterstitialAdHelper(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
