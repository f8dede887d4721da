// Stands in for a Google Mobile Ads internal callable that builds an ad web view.
package com.google.android.gms.internal.ads;

public interface o61 {
    a7.a_2 a_9() throws ly;
}
