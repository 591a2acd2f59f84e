// Stand-in for the Firebase Remote Config fetch. There is no server here: its stand-in is the file
// remote_config.json in the app's files directory, a JSON object of parameter names to values.
package s6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class f_2 implements Continuation<b_2, Task<b_2>> {
    private final c_2 fetchHandler;
    private final long minimumFetchInterval;

    /** The headers would go to the server; the file needs none. */
    public f_2(c_2 fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    /** Fetches, given the last fetched container. */
    @Override
    public Task<b_2> then(Task<b_2> fetchedTask) {
        b_2 fetched = fetchedTask.getResult();
        if (fetched != null && System.currentTimeMillis() - fetched.fetchTimeMillis < minimumFetchInterval * 1000)
            return Tasks.forResult(fetched);
        File server = new File(fetchHandler.context.getFilesDir(), "remote_config.json");
        try {
            b_2.b_3 builder = b_2.b();
            builder.a = new JSONObject(new String(Files.readAllBytes(server.toPath()), StandardCharsets.UTF_8));
            return fetchHandler.e.c(builder.a());
        } catch (IOException | JSONException e) {
            // Without the file the fetch fails, as it does on a device that is offline.
            return Tasks.forException(e);
        }
    }
}
