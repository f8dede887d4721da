// Stands in for StartApp's Banner: loads nothing and reports the failure.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Fails every load at once; StartApp requests an ad and reports later.
            listener.onFailedToReceiveAd(this);
        }
    }

    public void showBanner() {
        setVisibility(View.VISIBLE);
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }
}
