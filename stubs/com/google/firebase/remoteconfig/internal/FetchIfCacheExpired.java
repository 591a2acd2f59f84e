// Stand-in for the Firebase Remote Config fetch. There is no server here: its stand-in is the file
// remote_config.json in the app's files directory, a JSON object of parameter names to values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class FetchIfCacheExpired implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchInterval;

    /** The headers would go to the server; the file needs none. */
    public FetchIfCacheExpired(ConfigFetchHandler fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    /** Fetches, given the last fetched container. */
    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> fetchedTask) {
        ConfigContainer fetched = fetchedTask.getResult();
        if (fetched != null && System.currentTimeMillis() - fetched.fetchTimeMillis < minimumFetchInterval * 1000)
            return Tasks.forResult(fetched);
        File server = new File(fetchHandler.context.getFilesDir(), "remote_config.json");
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.configsJson = new JSONObject(new String(Files.readAllBytes(server.toPath()), StandardCharsets.UTF_8));
            return fetchHandler.fetchedConfigsCache.put(builder.build());
        } catch (IOException | JSONException e) {
            // Without the file the fetch fails, as it does on a device that is offline.
            return Tasks.forException(e);
        }
    }
}
