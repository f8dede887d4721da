// Stands in for Play app update's AppUpdateInfo.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    /**
     * Ignores updateType, which the library checks per type; only availability 2 counts.
     */
    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == 2;
    }
}
