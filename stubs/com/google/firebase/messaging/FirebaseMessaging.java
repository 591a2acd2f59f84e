// Stand-in for Firebase Cloud Messaging, whose members the app calls are not public in the served
// firebase-messaging: the token is made on this device by GetTokenRunnable on initExecutor.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public final Context context;
    /** The instance id: none here. */
    public FirebaseInstanceIdInternal iid;
    public final Executor initExecutor = Executors.newSingleThreadExecutor();

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.components.get(FirebaseMessaging.class);
    }
}
