// Stands in for Google Mobile Ads' internal web-view exception.
package com.google.android.gms.internal.ads;

public class ly extends Exception {
}
