// Stands in for Google Mobile Ads' InterstitialAd: loads nothing and reports "no fill".
package e4;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import loading.LoadCallback;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, s3.f_2 request, LoadCallback callback) {
        callback.onFailedToLoad(new LoadError("No fill."));
    }

    public abstract void b(Activity activity);
}
