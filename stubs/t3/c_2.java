// Stands in for Google Mobile Ads' AdManagerAdView: loads nothing and reports "no fill".
package t3;

import android.content.Context;

import adcore.LoadError;

public class c_2 extends s3.j_2 {
    public s3.g_2[] adSizes;
    public int loadCount;

    public c_2(Context context) {
        super(context);
    }

    public void setAdSizes(s3.g_2... adSizes) {
        this.adSizes = adSizes;
    }

    public void b(b_2 request) {
        loadCount++;
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadError("No fill."));
        }
    }
}
