// Plain stand-in for the Facebook SDK's GraphRequest: the Graph server can't be reached, so requests run against a tiny in-memory graph.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The graph holds the current user (node "me", answering with the token's user id), the objects
 * posted to a "node/apprequests" or "node/feed" edge (each gets a new id and a "from" naming the
 * poster), and answers GET on a node or one of those edges and DELETE on a posted object. It keeps no
 * friendships: the "friends" and "invitable_friends" edges can be read and are empty. Any other
 * path, and any request without an access token, answers with an error.
 */
public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final List<String> EDGES = Arrays.asList("apprequests", "feed");
    private static final List<String> FRIEND_EDGES = Arrays.asList("friends", "invitable_friends");
    private static final Map<String, JSONObject> objects = new HashMap<>();
    private static final Map<String, List<String>> edgeLists = new HashMap<>();
    private static long lastId;

    private final AccessToken accessToken;
    private final String method;
    private final String graphPath;
    private final JSONObject graphObject;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String method, String graphPath, JSONObject graphObject, Callback callback) {
        this.accessToken = accessToken;
        this.method = method;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "GET", "me", null,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, "GET", graphPath, null, callback);
    }

    public static GraphRequest newDeleteObjectRequest(AccessToken accessToken, String id, Callback callback) {
        return new GraphRequest(accessToken, "DELETE", id, null, callback);
    }

    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, "POST", graphPath, graphObject, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * The whole request runs here on the main looper, while the SDK does its network work on a
     * background thread.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::executeAndWait);
    }

    /** Runs the request at once, calls its callback and returns the response. */
    public GraphResponse executeAndWait() {
        GraphResponse response;
        try {
            response = answer();
        } catch (JSONException e) {
            response = error(e.getMessage());
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    private GraphResponse answer() throws JSONException {
        if (accessToken == null) {
            return error("An active access token must be used to query the graph");
        }
        String userId = accessToken.getUserId();
        String[] parts = graphPath.split("/", -1);
        String node = parts[0].equals("me") ? userId : parts[0];
        boolean isEdge = parts.length == 2 && !node.isEmpty() && EDGES.contains(parts[1]);
        boolean isFriendEdge = parts.length == 2 && !node.isEmpty() && FRIEND_EDGES.contains(parts[1]);

        synchronized (objects) {
            if (method.equals("GET") && parts.length == 1) {
                // The user node answers with only its id, where the Graph API also gives the
                // user's name by default.
                JSONObject found = node.equals(userId) ? new JSONObject().put("id", userId) : objects.get(node);
                if (found == null) {
                    return error("Unknown object: " + graphPath);
                }
                return ok(withFields(found));
            }
            if (method.equals("GET") && (isEdge || isFriendEdge)) {
                JSONArray data = new JSONArray();
                List<String> ids = edgeLists.get(node + "/" + parts[1]);
                if (ids != null) {
                    for (String id : ids) {
                        data.put(objects.get(id));
                    }
                }
                return ok(new JSONObject().put("data", data));
            }
            if (method.equals("POST") && isEdge) {
                String id = String.valueOf(++lastId);
                JSONObject posted = new JSONObject(graphObject == null ? "{}" : graphObject.toString());
                posted.put("id", id);
                posted.put("from", new JSONObject().put("id", userId));
                objects.put(id, posted);
                edgeLists.computeIfAbsent(node + "/" + parts[1], key -> new ArrayList<>()).add(id);
                return ok(new JSONObject().put("id", id));
            }
            if (method.equals("DELETE") && parts.length == 1 && objects.remove(node) != null) {
                for (List<String> ids : edgeLists.values()) {
                    ids.remove(node);
                }
                return ok(new JSONObject().put("success", true));
            }
        }
        return error("Unknown path: " + method + " " + graphPath);
    }

    // Keeps only the requested "fields" (comma separated) that the object has, as the Graph API does.
    private JSONObject withFields(JSONObject found) throws JSONException {
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null || fields.isEmpty()) {
            return new JSONObject(found.toString());
        }
        JSONObject answer = new JSONObject();
        for (String field : fields.split(",")) {
            if (found.has(field.trim())) {
                answer.put(field.trim(), found.get(field.trim()));
            }
        }
        return answer;
    }

    private static GraphResponse ok(JSONObject object) {
        return new GraphResponse(object, null);
    }

    private static GraphResponse error(String message) {
        return new GraphResponse(null, new FacebookRequestError(message));
    }
}
