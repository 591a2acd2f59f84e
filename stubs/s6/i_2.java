// Stand-in for the Firebase Remote Config value getter: the activated and the defaults caches, and
// how their values are read.
package s6;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONException;

import java.util.regex.Pattern;

public class i_2 {
    /** Strings read as true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Strings read as false. */
    public static final Pattern f = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
    /** The activated values. */
    public final ConfigCache c;
    /** The defaults. */
    public final ConfigCache d;

    public i_2(ConfigCache activated, ConfigCache defaults) {
        c = activated;
        d = defaults;
    }

    /** The container of cache, null when there is none. */
    public static b_2 b(ConfigCache cache) {
        return cache.b().getResult();
    }

    /** The value of key in cache as a Long, null when there is none. */
    public static Long c(ConfigCache cache, String key) {
        b_2 container = b(cache);
        if (container == null)
            return null;
        try {
            return container.b.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Hands a value read from container to the listeners of reads; the app adds none. */
    public void a(String key, b_2 container) {
    }

    /** Logs that key has no value of type. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
