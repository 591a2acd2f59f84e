// Stand-in for the Firebase Remote Config task that applies settings: it stores the minimum fetch
// interval in the fetch handler's metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class StoreConfigSettings implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public StoreConfigSettings(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
