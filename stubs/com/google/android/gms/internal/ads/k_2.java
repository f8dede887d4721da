// Stands in for a Google Mobile Ads internal owner type.
package com.google.android.gms.internal.ads;

public class k_2 {
}
