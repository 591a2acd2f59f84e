// Stand-in for the Firebase instance id that older messaging SDKs get the token through; the
// messaging stand-in has none.
package g6;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    /** The token. */
    Task<String> a();
}
