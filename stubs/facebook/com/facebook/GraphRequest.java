// Stand-in for the Facebook SDK's GraphRequest (facebook-core; the Graph API is Facebook's server): a
// plain sign-in stand-in that answers only "me", for the configured test user (system properties
// facebook.user.id, .first_name, .last_name, .email) while that user's token is valid, with the
// requested "fields". The callback runs on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = new GraphResponse(answer());
            if (callback != null) callback.onCompleted(response);
        });
    }

    private JSONObject answer() {
        String id = System.getProperty("facebook.user.id");
        if (!"me".equals(graphPath) || accessToken == null || id == null || !id.equals(accessToken.getUserId())
                || new Date().after(accessToken.getExpires())) {
            return null;
        }
        String fields = parameters.getString("fields", "id");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String value = field.trim().equals("id") ? id : System.getProperty("facebook.user." + field.trim());
                if (value != null) me.put(field.trim(), value);
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
