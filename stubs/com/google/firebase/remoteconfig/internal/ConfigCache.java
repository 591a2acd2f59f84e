// Stand-in for a Firebase Remote Config cache (fetched, activated or defaults): one container, kept
// in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    private ConfigContainer container;

    /** The current container, null when there is none. */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /** Stores container. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
