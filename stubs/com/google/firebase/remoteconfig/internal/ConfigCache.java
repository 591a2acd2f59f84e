// Stand-in for a Firebase Remote Config cache (fetched, activated or defaults): one container, kept
// in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    private b_2 container;

    /** The current container, null when there is none. */
    public synchronized Task<b_2> b() {
        return Tasks.forResult(container);
    }

    /** Stores container. */
    public synchronized Task<b_2> c(b_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
