// Stands in for UMP's ConsentDebugSettings.
package com.google.android.ump;

public class ConsentDebugSettings {
    public boolean testDevice;
    public int debugGeography;
}
