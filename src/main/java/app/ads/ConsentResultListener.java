/*
 * For the activity kind, after logging, the listener walks the consent state. With no consent
 * info, with consent not required, or with no pending form, it posts a DismissErrorTask to the
 * main handler and stops. With a cached form it shows the pending form and schedules follow-up
 * work on the form manager's executor. Otherwise it posts a task and, only when no retry is
 * already running, re-issues the consent info request on the requester's background executor.
 * Every outcome goes to a kind-1 instance, which turns a non-null error into a toast.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.FormError;

import consentgathering.OnConsentGatheringCompleteListener;

import core.ConsentComponents;
import core.ConsentForm;
import core.ConsentFormManager;
import core.ConsentInfo;
import core.DismissErrorTask;
import core.LazyProvider;
import core.MainThread;

import failurecallbacks.FailureCallback;

import java.util.Arrays;
import java.util.concurrent.Executor;

import requests.ConsentRequester;

import successcallbacks.SuccessCallback;

import support.Checks;
import support.ConsentRequestParams;
import support.ConsentResultCallback;
import support.ConsentStatus;

import tasks.ConsentRequestTask;

// Kind 0 logs the result and, if consent is required, shows the consent form again (or retries the
// consent info request); kind 1 shows the error of that retry; any other kind forwards the result
// to the gathering listener.
public final class ConsentResultListener implements ConsentResultCallback {
    /**
     * Kinds 0 and 1 expect a BaseAdActivity target; any other value expects an
     * OnConsentGatheringCompleteListener.
     */
    public final int kind;
    /**
     * Cast according to kind, so a target that doesn't match throws ClassCastException in
     * onConsentResult.
     */
    public final Object target;

    public ConsentResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentResult(FormError error) {
        switch (this.kind) {
            case 0:
                BaseAdActivity activity = (BaseAdActivity) this.target;
                Checks.checkParameterNotNull(activity, "this$0");
                // A null error still produces a line, since both arguments become null and the
                // result is "null: null".
                String format = String.format("%s: %s",
                        Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.errorCode) : null, error != null ? error.message : null}, 2));
                Checks.checkExpressionNotNull(format, "format(format, *args)");
                Log.w(activity.gdprTag, format);
                // When GDPR is not required, the result is only logged.
                if (activity.gdprRequired) {
                    ConsentResultListener retry = new ConsentResultListener(1, activity);
                    ConsentFormManager formManager = (ConsentFormManager) ((LazyProvider) ConsentComponents.of(activity).formManagerProvider).provide();
                    formManager.getClass();
                    MainThread.checkMainThread();
                    ConsentInfo consentInfo = (ConsentInfo) ((LazyProvider) ConsentComponents.of(activity).consentInfoProvider).provide();
                    if (consentInfo == null) {
                        MainThread.handler.post(new DismissErrorTask(retry, 0));
                        return;
                    } else if (consentInfo.consentStore.cachedForm.get() != null || consentInfo.getConsentStatus() == ConsentStatus.NOT_REQUIRED) {
                        if (consentInfo.getConsentStatus() == ConsentStatus.NOT_REQUIRED) {
                            MainThread.handler.post(new DismissErrorTask(retry, 2));
                            return;
                        }
                        // The pending form comes from the form manager, not from the cached form
                        // checked above, so it can still be null here.
                        ConsentForm form = (ConsentForm) formManager.pendingForm.get();
                        if (form == null) {
                            MainThread.handler.post(new DismissErrorTask(retry, 3));
                            return;
                        }
                        // The reshown form reports its result to the kind-1 retry listener.
                        form.show(activity, retry);
                        formManager.executor.execute(new androidx.activity.j_2(21, formManager));
                        return;
                    } else {
                        // Posted before deciding on a retry, so the retry listener receives it
                        // even when a new request is started.
                        MainThread.handler.post(new DismissErrorTask(retry, 1));
                        // A retry needs a prior consent info update and no retry already running;
                        // retryInProgress is read under consentInfo.lock so that concurrent
                        // callers see a consistent flag.
                        if (consentInfo.isConsentInfoUpdateCalled()) {
                            boolean retryInProgress;
                            synchronized (consentInfo.lock) {
                                retryInProgress = consentInfo.retryInProgress;
                            }
                            if (!retryInProgress) {
                                // Set before the task is submitted, so a second call arriving
                                // meanwhile skips the retry.
                                consentInfo.setRetryInProgress(true);
                                ConsentRequestParams params = consentInfo.requestParams;
                                SuccessCallback onSuccess = new SuccessCallback(15, consentInfo);
                                FailureCallback onFailure = new FailureCallback(17, consentInfo);
                                ConsentRequester requester = consentInfo.requester;
                                requester.getClass();
                                // Success and failure callbacks are bound to consentInfo, and the
                                // request runs on the requester's background executor.
                                ConsentRequestTask task = new ConsentRequestTask(requester, activity, params, onSuccess, onFailure, 3, 0);
                                ((Executor) requester.backgroundExecutor).execute(task);
                                return;
                            }
                        }
                        // Reached only when no retry is issued; logs both conditions that decided
                        // this.
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isConsentInfoUpdateCalled() + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                BaseAdActivity activity2 = (BaseAdActivity) this.target;
                Checks.checkParameterNotNull(activity2, "this$0");
                // A null error means success and produces no toast.
                if (error != null) {
                    activity2.showToast(error.message.toString());
                    return;
                }
                return;
            default:
                // Forwards the error, which may be null, unchanged to the gathering listener.
                OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener) this.target;
                Checks.checkParameterNotNull(listener, "$onConsentGatheringCompleteListener");
                listener.consentGatheringComplete(error);
                return;
        }
    }
}
