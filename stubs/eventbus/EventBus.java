// Stands in for org.greenrobot.eventbus.EventBus (its subscriber registry), whose internals the song list inlined.
package eventbus;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final SubscriberMethodFinder subscriberMethodFinder = new SubscriberMethodFinder();
    public final Logger logger = new Logger();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Subscribes one method, ordered by priority. */
    public void subscribe(Object subscriber, SubscriberMethod method) {
        Class<?> eventType = method.eventType;
        Subscription subscription = new Subscription(subscriber, method);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        for (int index = 0; index <= size; index++) {
            if (index == size || method.priority > subscriptions.get(index).subscriberMethod.priority) {
                subscriptions.add(index, subscription);
                break;
            }
        }
        List<Class<?>> events = typesBySubscriber.get(subscriber);
        if (events == null) {
            events = new ArrayList<>();
            typesBySubscriber.put(subscriber, events);
        }
        // Ends here, unlike the library, which next delivers a stored sticky event to a sticky
        // subscriber method.
        events.add(eventType);
    }

    public static final class Logger {
        public void log(Level level, String message) {
            if (level == Level.WARNING) {
                Log.w("EventBus", message);
            } else {
                Log.d("EventBus", message);
            }
        }
    }
}
