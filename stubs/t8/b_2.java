// Stands in for FirebaseRemoteConfig: fetches its parameters from the JSON object file that the system property
// "remoteConfig" names (parameter name to string value); unset or no such file, nothing is fetched.
package t8;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import o5.p_2;

public final class b_2 {

    /** Runs the config work in the caller's thread. */
    public final Executor b = Runnable::run;
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    /** fetch: reads the parameters from the file; a file that can't be read fails the task. */
    public p_2 a() {
        String path = System.getProperty("remoteConfig");
        if (path == null || !new File(path).isFile()) {
            return p_2.done(null, null);
        }
        try (Reader reader = new FileReader(path)) {
            fetched = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
            return p_2.done(null, null);
        } catch (Exception e) {
            return p_2.done(null, e);
        }
    }

    /** activate: the fetched values become the active ones; true when there were any. */
    public p_2 activate() {
        if (fetched == null) {
            return p_2.done(Boolean.FALSE, null);
        }
        active = fetched;
        fetched = null;
        return p_2.done(Boolean.TRUE, null);
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
