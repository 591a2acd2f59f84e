// Stand-in for a Firebase Remote Config container: parameter values and when they were made.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public final JSONObject b;
    public final long fetchTimeMillis = System.currentTimeMillis();

    private b_2(JSONObject values) {
        b = values;
    }

    public static b_3 b() {
        return new b_3();
    }

    public static class b_3 {
        /** The values. */
        public JSONObject a = new JSONObject();

        /** Builds a container of a copy of the values. */
        public b_2 a() throws JSONException {
            return new b_2(new JSONObject(a.toString()));
        }
    }
}
