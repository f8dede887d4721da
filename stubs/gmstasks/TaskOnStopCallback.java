// Stands in for GMS TaskOnStopCallback: drops its task listeners when the activity stops.
package gmstasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


public final class TaskOnStopCallback implements SupportLifecycleFragmentImpl.Callback {

    private final List<WeakReference<OnCompleteCompletionListener>> listeners = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void add(OnCompleteCompletionListener listener) {
        synchronized (listeners) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<OnCompleteCompletionListener> reference : listeners) {
                OnCompleteCompletionListener listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
