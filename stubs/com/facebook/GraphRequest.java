/*
 * Stand-in for the Facebook SDK's GraphRequest. Requests are answered on the main looper from the
 * local graph in graph.json: "me" gives the user, "me/friends" the page of the friends list that
 * offset and limit select, each with the requested fields. Without a valid token the response
 * carries an error.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /**
     * The httpMethod argument is dropped, so every request only reads graph.json; the SDK sends
     * the request with the given method.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public void executeAsync() {
        // The lookup runs here, on the calling thread, before executeAsync returns, and only the
        // callback is posted; the SDK's executeAsync returns at once and does the request in the
        // background.
        GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.isExpired()) {
            return new GraphResponse(null, new FacebookRequestError("An active access token must be used to query information about the current user."));
        }
        try {
            JSONObject graph = loadGraph();
            String[] fields = parameters.getString("fields", "id").split(",");
            if (graphPath.equals("me")) {
                return new GraphResponse(select(graph.getJSONObject("me"), fields).toString(), null);
            }
            if (graphPath.equals("me/friends")) {
                JSONArray friends = graph.getJSONArray("friends");
                int offset = parameters.getInt("offset", 0);
                int end = Math.min(friends.length(), offset + parameters.getInt("limit", 25));
                JSONArray page = new JSONArray();
                for (int i = offset; i < end; i++) {
                    page.put(select(friends.getJSONObject(i), fields));
                }
                JSONObject summary = new JSONObject().put("total_count", friends.length());
                return new GraphResponse(new JSONObject().put("data", page).put("summary", summary).toString(), null);
            }
            return new GraphResponse(null, new FacebookRequestError("Unknown path components: /" + graphPath));
        } catch (JSONException | IOException e) {
            return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
        }
    }

    /** Keeps the requested fields; "picture.type(square)" asks for "picture". */
    private static JSONObject select(JSONObject node, String[] fields) throws JSONException {
        JSONObject result = new JSONObject();
        for (String field : fields) {
            String name = field.split("\\.")[0];
            if (node.has(name)) {
                result.put(name, node.get(name));
            }
        }
        return result;
    }

    private static JSONObject loadGraph() throws IOException, JSONException {
        try (InputStream in = GraphRequest.class.getResourceAsStream("graph.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The id of graph.json's user, who is signed in at login. */
    public static String localUserId() {
        try {
            return loadGraph().getJSONObject("me").getString("id");
        } catch (IOException | JSONException e) {
            return "";
        }
    }
}
