// Stand-in for the Facebook SDK's GraphResponse (facebook-core, replaced with AccessToken): the answer
// object, null when the request failed.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
