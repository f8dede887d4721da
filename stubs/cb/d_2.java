// Stands in for org.greenrobot.eventbus.EventBus (its subscriber registry).
package cb;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public final Map<Class<?>, CopyOnWriteArrayList<n_2>> a = new HashMap<>();
    public final Map<Object, List<Class<?>>> b = new HashMap<>();
    public final m_2 i = new m_2();
    public final Logger p = new Logger();

    public static d_2 b() {
        return DEFAULT;
    }

    /** Subscribes one method, ordered by priority. */
    public void i(Object subscriber, l_2 method) {
        Class<?> eventType = method.b;
        n_2 subscription = new n_2(subscriber, method);
        CopyOnWriteArrayList<n_2> subscriptions = a.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            a.put(eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            throw new androidx.fragment.app.r_2("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        for (int index = 0; index <= size; index++) {
            if (index == size || method.d > subscriptions.get(index).b.d) {
                subscriptions.add(index, subscription);
                break;
            }
        }
        List<Class<?>> events = b.get(subscriber);
        if (events == null) {
            events = new ArrayList<>();
            b.put(subscriber, events);
        }
        events.add(eventType);
    }

    public static final class Logger {
        public void a(Level level, String message) {
            if (level == Level.WARNING) {
                Log.w("EventBus", message);
            } else {
                Log.d("EventBus", message);
            }
        }
    }
}
