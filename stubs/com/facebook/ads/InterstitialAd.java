// Stands in for Audience Network's InterstitialAd: loads nothing and reports "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    public int showCount;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        // Fails synchronously on every load; Audience Network loads over the network and reports
        // later.
        config.listener().onError(this, new AdError("No fill"));
    }

    public boolean show() {
        showCount++;
        return false;
    }

    public interface InterstitialLoadAdConfig {
        InterstitialAdListener listener();
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build_2() {
            InterstitialAdListener l = listener;
            return () -> l;
        }
    }
}
