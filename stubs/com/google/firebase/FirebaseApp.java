// Stand-in for the Firebase app, whose members the app calls are not public in the served
// firebase-common: the one instance of the application, and its components (Remote Config and
// messaging).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;
    public final Components components = new Components();

    private FirebaseApp(Context context) {
        this.context = context;
        components.components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
        components.components.put(FirebaseMessaging.class, new FirebaseMessaging(context));
    }

    /**
     * The one instance. The SDK gets the application from a ContentProvider of its own; the
     * stand-in asks the process for it, and makes the app anew for a new application.
     */
    public static synchronized FirebaseApp getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to make the Firebase app of", e);
        }
        if (instance == null || instance.context != application)
            instance = new FirebaseApp(application);
        return instance;
    }

    /** Checks that the app can be used: the SDK's can be deleted, this stand-in never is. */
    public void checkNotDeleted() {
    }

    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        /** The component of the given class. */
        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
