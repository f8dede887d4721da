// Stands in for FirebaseRemoteConfig: fetches its parameters from the JSON object file that the system property
// "remoteConfig" names (parameter name to string value); unset or no such file, nothing is fetched.
package com.google.firebase.remoteconfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import gmstasks.TaskImpl;

public final class FirebaseRemoteConfig {

    /** Runs the config work in the caller's thread. */
    public final Executor executor = Runnable::run;
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    /** Reads the parameters from the file; a file that can't be read fails the task. */
    public TaskImpl fetch() {
        String path = System.getProperty("remoteConfig");
        if (path == null || !new File(path).isFile()) {
            return TaskImpl.done(null, null);
        }
        try (Reader reader = new FileReader(path)) {
            fetched = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
            return TaskImpl.done(null, null);
        } catch (Exception e) {
            return TaskImpl.done(null, e);
        }
    }

    /** The fetched values become the active ones; true when there were any. */
    public TaskImpl activate() {
        if (fetched == null) {
            return TaskImpl.done(Boolean.FALSE, null);
        }
        active = fetched;
        fetched = null;
        return TaskImpl.done(Boolean.TRUE, null);
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
