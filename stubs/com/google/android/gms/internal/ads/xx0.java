// Stands in for a Google Mobile Ads internal ad-binder target type.
package com.google.android.gms.internal.ads;

public class xx0 {
}
