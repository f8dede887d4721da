// Stands in for GMS TaskOnStopCallback: drops its task listeners when the activity stops.
package o5;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import t4.e0_2;

public final class o_2 implements e0_2.Callback {

    private final List<WeakReference<m_2>> listeners = new ArrayList<>();

    public o_2(e0_2 fragment) {
        fragment.a("TaskOnStopCallback", this);
    }

    public void h(m_2 listener) {
        synchronized (listeners) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<m_2> reference : listeners) {
                m_2 listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
