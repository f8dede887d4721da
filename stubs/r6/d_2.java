// Stands in for Play app update's AppUpdateManager: no update is available.
package r6;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import gmstasks.TaskImpl;
import java.util.ArrayList;
import java.util.List;

import update.InstallStateListener;

public class d_2 {
    /** Availability the Play Store reports: 1 is UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public static int nextAvailability = 1;
    public final Listeners b = new Listeners();
    public boolean flowStarted;
    public boolean completeUpdateCalled;

    public TaskImpl a() {
        return TaskImpl.done(new AppUpdateInfo(nextAvailability), null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        flowStarted = true;
        return true;
    }

    public void completeUpdate() {
        completeUpdateCalled = true;
    }

    public static final class Listeners {
        public final List<InstallStateListener> listeners = new ArrayList<>();

        public synchronized void a(InstallStateListener listener) {
            listeners.add(listener);
        }
    }
}
