// Stands in for Google Mobile Ads' internal ad web view.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class oy {
    public final WebView a;
    // load-listener slot
    public Object g;

    public oy(WebView view) {
        this.a = view;
    }

    public oy y() {
        return this;
    }
}
