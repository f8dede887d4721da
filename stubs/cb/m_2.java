// Stands in for org.greenrobot.eventbus.SubscriberMethodFinder (its cache and find state).
package cb;

import com.google.android.gms.internal.ads.al0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public static final Map<Class<?>, List<l_2>> a = new ConcurrentHashMap<>();

    public static al0 b() {
        return new al0();
    }

    /** The methods found. */
    public static List<l_2> a(al0 state) {
        return new ArrayList<>(state.b);
    }
}
