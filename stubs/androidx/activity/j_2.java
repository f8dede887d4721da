// Stands in for the UMP follow-up task that drops the shown consent form.
package androidx.activity;

public final class j_2 implements Runnable {
    private final int kind;
    private final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void run() {
        if (kind == 21) {
            ((core.ConsentFormManager) target).pendingForm.set(null);
        }
    }
}
