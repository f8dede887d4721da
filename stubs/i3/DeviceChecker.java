// Stands in for UMP's emulator check.
package i3;

import android.os.Build;

public final class DeviceChecker {
    public static boolean isTestDevice() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("robolectric");
    }
}
