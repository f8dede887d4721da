package app.scheduler;

import android.app.PendingIntent;

/**
 * Chooses which PendingIntent to use for a schedule event.
 *
 * The stored PendingIntent for the requested action is returned when present. Otherwise,
 * if the request allows it and the trigger time has been reached, the "late"
 * PendingIntent for that action is returned.
 */
public final class PendingIntentSelector {

    public final int requestCode;
    public final long triggerTime;
    public final long now;

    public boolean fired = false;

    public final PendingIntent stopIntent;
    public final PendingIntent startIntent;
    public final PendingIntent lateStopIntent;
    public final PendingIntent lateStartIntent;

    public PendingIntentSelector(int requestCode, long triggerTime, long now,
                                 PendingIntent stopIntent, PendingIntent startIntent,
                                 PendingIntent lateStopIntent, PendingIntent lateStartIntent) {
        this.requestCode = requestCode;
        this.triggerTime = triggerTime;
        this.now = now;
        this.stopIntent = stopIntent;
        this.startIntent = startIntent;
        this.lateStopIntent = lateStopIntent;
        this.lateStartIntent = lateStartIntent;
    }

    public PendingIntent selectIntent(SelectionRequest request) {
        PendingIntent selected = null;

        // action 0 is a start, action 1 is a stop
        if (request.allowLate) {
            if (request.action == 0) {
                // With no stored start intent, the late one is used once the trigger time is
                // reached, inclusive: triggerTime 1000 with now 1000 selects lateStartIntent,
                // while now 999 gives null.
                selected = (startIntent != null)
                    ? startIntent
                    : (triggerTime <= now) ? lateStartIntent : null;
            } else if (request.action == 1) {
                selected = (stopIntent != null)
                    ? stopIntent
                    : (triggerTime <= now) ? lateStopIntent : null;
            }
        } else if (stopIntent != null && request.action == 1) {
            // Without allowLate, late intents are never chosen, even after the trigger time has
            // passed.
            selected = stopIntent;
        } else if (startIntent != null && request.action == 0) {
            selected = startIntent;
        }

        // Null when the action is neither 0 nor 1, or no intent applies.
        return selected;
    }

}
