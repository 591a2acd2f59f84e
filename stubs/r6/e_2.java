// Stand-in for Firebase Remote Config: its context, background executor, defaults cache, fetch
// handler and value getter, which holds the activated cache.
package r6;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import s6.i_2;

public class e_2 {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor();
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    public final c_2 g;
    public final i_2 h;

    e_2(Context context) {
        a = context;
        g = new c_2(context, c);
        h = new i_2(new ConfigCache(), f);
    }
}
