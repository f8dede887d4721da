// Stands in for FirebaseRemoteConfig: nothing is fetched, so every value is its default.
package t8;

import java.util.concurrent.Executor;

import o5.p_2;

public final class b_2 {

    /** Runs the config work in the caller's thread. */
    public final Executor b = Runnable::run;
    /** Set by setConfigSettingsAsync. */
    public Object settings;

    /** fetch: completes with nothing fetched. */
    public p_2 a() {
        return p_2.done(null, null);
    }

    /** activate: nothing fetched, so nothing changes. */
    public p_2 activate() {
        return p_2.done(Boolean.FALSE, null);
    }

    /** No value and no default is set, so a string is "". */
    public String getString(String key) {
        return "";
    }
}
