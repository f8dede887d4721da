// Stands in for a loaded Google Mobile Ads InterstitialAd.
package loading;

import android.app.Activity;

public class LoadedInterstitial extends e4.a_2 {
    public int showCount;

    public void b(Activity activity) {
        showCount++;
    }
}
