// Stand-in for the Firebase Remote Config value getter: the activated and the defaults caches, and
// how their values are read.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import org.json.JSONException;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    /** Strings read as true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Strings read as false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
    public final ConfigCache activatedConfigsCache;
    public final ConfigCache defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCache activated, ConfigCache defaults) {
        activatedConfigsCache = activated;
        defaultConfigsCache = defaults;
    }

    /** The container of cache, null when there is none. */
    public static ConfigContainer getConfigsFromCache(ConfigCache cache) {
        return cache.get().getResult();
    }

    /** The value of key in cache as a Long, null when there is none. */
    public static Long getLongFromCache(ConfigCache cache, String key) {
        ConfigContainer container = getConfigsFromCache(cache);
        if (container == null)
            return null;
        try {
            return container.configsJson.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Hands a value read from container to the listeners of reads; the app adds none. */
    public void callListeners(String key, ConfigContainer container) {
    }

    /** Logs that key has no value of type. */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
