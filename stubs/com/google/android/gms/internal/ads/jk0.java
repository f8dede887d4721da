// Stands in for a Google Mobile Ads internal web-view parameter type.
package com.google.android.gms.internal.ads;

public class jk0 {
}
