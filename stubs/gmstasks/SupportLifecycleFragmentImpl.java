// Stands in for GMS SupportLifecycleFragmentImpl: a headless fragment that keeps lifecycle callbacks by tag.
package gmstasks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends Fragment {

    public interface Callback {
        void onStop();
    }

    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentByActivity = new WeakHashMap<>();
    /** Set once the fragment is destroyed. */
    public boolean destroyed;
    private final Map<String, Callback> callbacks = new HashMap<>();

    public SupportLifecycleFragmentImpl() {
    }

    public synchronized Object getCallbackOrNull(Class<?> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, Callback callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Callback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    /**
     * Only onStop reaches the callbacks here; the library's fragment also passes start, resume,
     * destroy and other lifecycle events to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
