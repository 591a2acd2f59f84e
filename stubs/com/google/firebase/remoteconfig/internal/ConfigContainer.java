// Stand-in for a Firebase Remote Config container: parameter values and when they were made.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final long fetchTimeMillis = System.currentTimeMillis();

    private ConfigContainer(JSONObject values) {
        configsJson = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /** The values. */
        public JSONObject configsJson = new JSONObject();

        /** Builds a container of a copy of the values. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configsJson.toString()));
        }
    }
}
