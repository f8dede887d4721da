// Stands in for Google Mobile Ads' BaseAdView.
package s3;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
