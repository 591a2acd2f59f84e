// Stand-in for the Firebase app, whose members the app calls are not public in the served
// firebase-common: the one instance of the application, and its components (Remote Config and
// messaging).
package z4;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import r6.n_2;

public class f_2 {
    private static f_2 instance;
    private final Context context;
    public final Components d = new Components();

    private f_2(Context context) {
        this.context = context;
        d.components.put(n_2.class, new n_2(context));
        d.components.put(FirebaseMessaging.class, new FirebaseMessaging(context));
    }

    /**
     * The one instance. The SDK gets the application from a ContentProvider of its own; the
     * stand-in asks the process for it, and makes the app anew for a new application.
     */
    public static synchronized f_2 c() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to make the Firebase app of", e);
        }
        if (instance == null || instance.context != application)
            instance = new f_2(application);
        return instance;
    }

    /** Checks that the app can be used: the SDK's can be deleted, this stand-in never is. */
    public void a() {
    }

    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        /** The component of the given class. */
        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
