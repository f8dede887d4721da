// Stands in for a loaded Google Mobile Ads InterstitialAd.
package loading;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class LoadedInterstitial extends InterstitialAd {
    public int showCount;

    public void show(Activity activity) {
        showCount++;
    }
}
