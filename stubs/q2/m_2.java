// Stand-in for the Firebase Remote Config step that ends the fetch with no result: k5.w_2's.
package q2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.b_2;

import k5.w_2;

public class m_2 {
    public static final SuccessContinuation<b_2, Void> c = w_2.c;
}
