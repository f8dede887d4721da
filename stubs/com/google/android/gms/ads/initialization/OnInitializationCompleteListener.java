// Stands in for Google Mobile Ads' OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    default void onInitializationComplete(Object status) {
    }
}
