// Stands in for Google Mobile Ads' BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Can be set again here; the library allows setting it only once.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
