// Stand-in for Firebase Remote Config's activate: the fetched container becomes the activated one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

/**
 * New means not the same object as the activated container, where Firebase compares fetch times; a
 * null fetched container gives false.
 */
public class ActivateFetched implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateFetched(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** True when a newly fetched container was activated. */
    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = ConfigGetParameterHandler.getConfigsFromCache(remoteConfig.fetchHandler.fetchedConfigsCache);
        if (fetched == null || fetched == ConfigGetParameterHandler.getConfigsFromCache(remoteConfig.getHandler.activatedConfigsCache))
            return Tasks.forResult(false);
        remoteConfig.getHandler.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
