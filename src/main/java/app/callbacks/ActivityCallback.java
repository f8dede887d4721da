/*
 * Receives the store's AppUpdateInfo and starts the update flow on the activity when an update is
 * available and flexible updates are allowed. A failure to start the flow is only logged.
 */
package app.callbacks;

import app.ads.BaseAdActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Starts the flexible update flow when the store reports an update that allows it.
public final class ActivityCallback implements Function1<Object, Unit> {
    public final Object activity;

    public ActivityCallback(int kind, Object activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object result) {
        BaseAdActivity act = (BaseAdActivity) activity;
        AppUpdateInfo info = (AppUpdateInfo) result;
        // In Play Core, 2 is UpdateAvailability.UPDATE_AVAILABLE and 0 is AppUpdateType.FLEXIBLE.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            try {
                act.appUpdateManager.startUpdateFlowForResult(info, 0, act, BaseAdActivity.REQUEST_NONE);
            } catch (Exception e) {
                act.logMessage(String.valueOf(e.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }
}
