// Stands in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

import adcore.LoadError;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadError error) {
    }
}
