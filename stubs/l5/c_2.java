// Stand-in for the Firebase Cloud Messaging task that gets the token. There is no messaging server:
// the token is made on this device once and kept in its preferences.
package l5;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public class c_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> tokenSource;

    /** kind names the SDK's task; 1, getting the token, is the only one here. */
    public c_2(FirebaseMessaging messaging, TaskCompletionSource<String> tokenSource, int kind) {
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
