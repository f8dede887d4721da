// Stands in for FirebaseApp: the default app and its components (only remote config here).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {

    private static FirebaseApp instance;
    private final RemoteConfigComponent remoteConfig = new RemoteConfigComponent();

    /**
     * Always creates the app, whereas Firebase returns null when the resources hold no options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** The component of that type. */
    public Object get(Class<?> type) {
        if (type == RemoteConfigComponent.class) {
            return remoteConfig;
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}
