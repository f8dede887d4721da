// Stands in for Play app update's InstallState.
package com.google.android.play.core.install;

public class zza {
    public int a;
}
