// Stand-in for Firebase Remote Config's activate: the fetched container becomes the activated one.
package p2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import r6.e_2;
import s6.i_2;

public class o_2 implements SuccessContinuation<Void, Boolean> {
    private final e_2 remoteConfig;

    public o_2(e_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** True when a newly fetched container was activated. */
    @Override
    public Task<Boolean> then(Void unused) {
        b_2 fetched = i_2.b(remoteConfig.g.e);
        if (fetched == null || fetched == i_2.b(remoteConfig.h.c))
            return Tasks.forResult(false);
        remoteConfig.h.c.c(fetched);
        return Tasks.forResult(true);
    }
}
