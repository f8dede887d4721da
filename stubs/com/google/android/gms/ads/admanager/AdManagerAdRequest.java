// Stands in for Google Mobile Ads' AdManagerAdRequest and its Builder.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    public AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
