// Stands in for UMP's consent request: consent is not required, so it reports success on the main thread.
package tasks;

import android.app.Activity;

import core.MainThread;
import requests.ConsentRequester;
import support.ConsentErrorCallback;
import support.ConsentReadyCallback;
import support.ConsentRequestParams;

public final class ConsentRequestTask implements Runnable {
    private final ConsentReadyCallback onReady;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentRequestParams params, ConsentReadyCallback onReady, ConsentErrorCallback onError, int a, int b) {
        this.onReady = onReady;
    }

    public void run() {
        MainThread.handler.post(onReady::onConsentReady);
    }
}
