// Stand-in for the Firebase Remote Config component of the Firebase app.
package r6;

import android.content.Context;

public class n_2 {
    private final e_2 remoteConfig;

    public n_2(Context context) {
        remoteConfig = new e_2(context);
    }

    /** The one Remote Config object. */
    public e_2 c() {
        return remoteConfig;
    }
}
