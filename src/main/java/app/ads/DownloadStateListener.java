/*
 * Handles install state changes for an in-app update. When the status is 11, it shows an alert
 * with the download_success text plus a period, then launches CompleteUpdateTask in the activity's
 * lifecycle scope; other statuses are ignored.
 */
package app.ads;

import android.util.Log;

import com.google.android.play.core.install.zza;

import config.ToastConfig;
import core.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

import quarevo.virtual.instrument.R;

import support.Checks;
import alert.AlertUtils;
import update.InstallStateListener;

// Reacts to install state updates of the host activity; status 11 means the update was downloaded.
public final class DownloadStateListener implements InstallStateListener {
    public final Object owner;

    public DownloadStateListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateUpdate(zza state) {
        BaseAdActivity activity = (BaseAdActivity) this.owner;
        Checks.checkParameterNotNull(activity, "this$0");
        if (state.a == 11) {
            try {
                String string = activity.getString(R.string.download_success);
                Checks.checkExpressionNotNull(string, "getString(...)");
                try {
                    int toastStyle = ToastConfig.style;
                    // A failure to build or show the alert is logged through the activity and does
                    // not stop the update completion below.
                    AlertUtils.createAlert(activity, string + ".", 4, Boolean.TRUE).show();
                } catch (Exception e) {
                    activity.logMessage(String.valueOf(e.getMessage()));
                }
                // Launched in the activity's lifecycle coroutine scope with an empty context and
                // default start, after the alert was requested.
                BuildersKt.launch(LifecycleScopes.scopeOf(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteUpdateTask(activity, null));
            } catch (Exception ignored) {
                Log.d("not", "support");
            }
        }
    }
}
