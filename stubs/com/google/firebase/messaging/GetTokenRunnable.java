// Stand-in for the Firebase Cloud Messaging task that gets the token. There is no messaging server:
// the token is made on this device once and kept in its preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class GetTokenRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> tokenSource;

    public GetTokenRunnable(FirebaseMessaging messaging, TaskCompletionSource<String> tokenSource) {
        this.messaging = messaging;
        this.tokenSource = tokenSource;
    }

    @Override
    public void run() {
        SharedPreferences preferences = messaging.context.getSharedPreferences("messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        tokenSource.setResult(token);
    }
}
