// Stands in for a Google Mobile Ads internal holder.
package com.google.android.gms.internal.ads;

public class a11 {
}
