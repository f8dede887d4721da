// Stands in for Google Mobile Ads' AdManagerAdView as the banner screen names it.
package t3;

import android.content.Context;

public class BannerAdView extends c_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
