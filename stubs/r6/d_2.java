// Stand-in for the Firebase Remote Config task that applies settings: it stores the minimum fetch
// interval in the fetch handler's metadata.
package r6;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Void> {
    private final e_2 remoteConfig;
    private final j_2 settings;

    public d_2(e_2 remoteConfig, j_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
