// Stand-in for the Firebase instance id that older messaging SDKs get the token through; the
// messaging stand-in has none.
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    /** The token. */
    Task<String> getTokenTask();
}
