// Stand-in for the Firebase Remote Config component of the Firebase app.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        remoteConfig = new FirebaseRemoteConfig(context);
    }

    /** The one Remote Config object. */
    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}
