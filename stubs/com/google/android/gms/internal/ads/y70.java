// Stands in for a Google Mobile Ads internal ad-binder source type.
package com.google.android.gms.internal.ads;

public class y70 {
}
