// Stand-in for the Firebase Remote Config steps that end a task chain with no result.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public class NoResult {
    public static final SuccessContinuation<ConfigContainer, Void> CONTINUATION = container -> Tasks.forResult(null);
}
