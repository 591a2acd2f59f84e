// Stand-in for Firebase Cloud Messaging, which no registry here serves: the token is made on this
// device by l5.c_2 on the executor h.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import z4.f_2;

public class FirebaseMessaging {
    public final Context context;
    /** The instance id: none here. */
    public g6.a_2 b;
    public final Executor h = Executors.newSingleThreadExecutor();

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance(f_2 app) {
        return (FirebaseMessaging) app.d.a(FirebaseMessaging.class);
    }
}
