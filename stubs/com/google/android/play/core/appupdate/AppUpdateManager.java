// Stands in for Play app update's AppUpdateManager: no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import gmstasks.TaskImpl;

import update.InstallStateListener;

public class AppUpdateManager {
    /** Availability the Play Store reports: 1 is UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public static int nextAvailability = 1;
    public final Listeners listeners = new Listeners();
    public boolean flowStarted;
    public boolean completeUpdateCalled;

    public TaskImpl getAppUpdateInfo() {
        return TaskImpl.done(new AppUpdateInfo(nextAvailability), null);
    }

    /**
     * Only sets a flag and returns true; no flow is launched, whereas the library starts the
     * update screen.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        flowStarted = true;
        return true;
    }

    public void completeUpdate() {
        completeUpdateCalled = true;
    }

    public static final class Listeners {
        public final List<InstallStateListener> registered = new ArrayList<>();

        public synchronized void add(InstallStateListener listener) {
            registered.add(listener);
        }
    }
}
