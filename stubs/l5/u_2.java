// Stand-in for the Firebase executor that runs each task at once, on the calling thread.
package l5;

import java.util.concurrent.Executor;

public enum u_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
