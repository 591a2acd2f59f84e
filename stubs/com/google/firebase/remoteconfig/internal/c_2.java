// Stand-in for the Firebase Remote Config fetch handler. s6.f_2 fetches through it.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class c_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12 * 60 * 60;
    public final Context context;
    public final Executor c;
    /** The fetched container. */
    public final ConfigCache e = new ConfigCache();
    public final Metadata g;
    /** Custom headers of every fetch. */
    public final Map<String, String> h = new HashMap<>();

    public c_2(Context context, Executor executor) {
        this.context = context;
        c = executor;
        g = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
