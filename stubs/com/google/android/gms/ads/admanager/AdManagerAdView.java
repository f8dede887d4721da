// Stands in for Google Mobile Ads' AdManagerAdView: loads nothing and reports "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import adcore.LoadError;

public class AdManagerAdView extends BaseAdView {
    public AdSize[] adSizes;
    public int loadCount;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void loadAd(AdManagerAdRequest request) {
        loadCount++;
        if (adListener != null) {
            // Fails every load synchronously; the library calls back after a network request.
            adListener.onAdFailedToLoad(new LoadError("No fill."));
        }
    }
}
