// Stand-in for the Firebase Remote Config step that ends a task chain with no result.
package k5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

public class w_2 {
    public static final SuccessContinuation<b_2, Void> c = container -> Tasks.forResult(null);
}
