// Stands in for Google Mobile Ads' InterstitialAd: loads nothing and reports "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adcore.LoadError;
import loading.LoadCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        callback.onFailedToLoad(new LoadError("No fill."));
    }

    public abstract void show(Activity activity);
}
