// Stands in for a Google Mobile Ads internal options type.
package com.google.android.gms.internal.ads;

public class u_2 {
}
