// Stands in for Google Mobile Ads' AdManagerAdView as the banner screen names it.
package t3;

import android.content.Context;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class BannerAdView extends AdManagerAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
