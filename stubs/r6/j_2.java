// Stand-in for the Firebase Remote Config settings.
package r6;

import com.google.firebase.remoteconfig.internal.c_2;

public class j_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public j_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        /** Minimum fetch interval in seconds. */
        public long a = c_2.i;
    }
}
