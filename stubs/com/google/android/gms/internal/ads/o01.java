// Stands in for Google Mobile Ads' internal ads utility.
package com.google.android.gms.internal.ads;

public class o01 {
}
