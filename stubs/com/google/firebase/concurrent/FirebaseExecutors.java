// Stand-in for the Firebase executors, whose direct executor is not public in the served
// firebase-common: it runs each task at once, on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class FirebaseExecutors {
    public enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
