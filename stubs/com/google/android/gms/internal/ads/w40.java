// Stands in for a Google Mobile Ads internal marker interface.
package com.google.android.gms.internal.ads;

public interface w40 {
}
