/*
 * Connects native engine code to the Facebook Android SDK for login, Graph API queries, game
 * requests, link sharing, feed posts and app event logging. Native code calls the static Facebook*
 * entry points, and most of them post work to the main thread through
 * MEngineHelper.runOnMainThread, where one shared instance calls the SDK. SDK callbacks report
 * each result by building a JSON array string, a tag such as "Login" or "FriendsInfo" followed by
 * a result object, or a bare "FB_DIALOG_ERROR" or "FB_DIALOG_SUCCESS", and handing it to
 * FacebookMessage, which passes it to the native method on the GL thread. initialize must run
 * first, and the host activity must forward onActivityResult so login and dialog results reach the
 * callbacks.
 */
package com.selmelia.mengine.lib;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.DeviceLoginManager;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MFacebookManager
{
    static final String TAG = "MFacebookManager";

    /**
     * The single instance, created once by initialize. Every entry point that needs it checks for
     * null first, so calls made before initialize do nothing.
     */
    private static MFacebookManager instance = null;

    /////////////////////////////////////////////////////////////////////////
    // static helper methods
    /////////////////////////////////////////////////////////////////////////

    public static JSONObject ParseJSONObject(String strJSON)
    {
        // Malformed text gives an empty object instead of an exception. Callers such as
        // sendRequest then read every key as missing and get the getters' defaults.
        JSONObject theJSON = null;
        try
        {
            theJSON = new JSONObject(strJSON);
        }
        catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
            theJSON = new JSONObject();
        }
        return theJSON;
    }

    /**
     * A missing key, or a value that cannot be read as a boolean, gives false after a verbose log
     * entry. Callers therefore cannot tell an absent key from an explicit false.
     */
    public static boolean getBooleanFromJSON(JSONObject theJSON, String strObject)
    {
        boolean bResult = false;
        try
        {
            bResult = theJSON.getBoolean(strObject);
        }
        catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
            bResult = false;
        }
        return bResult;
    }

    /**
     * A missing or non-numeric value gives 0, so 0 also stands for "not given".
     */
    public static int getIntFromJSON(JSONObject theJSON, String strObject)
    {
        int iResult = 0;
        try
        {
            iResult = theJSON.getInt(strObject);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
            iResult = 0;
        }
        return iResult;
    }

    /**
     * A missing key gives "". sendRequest depends on this: it treats an empty "objectId" as
     * absent.
     */
    public static String getStringFromJSON(JSONObject theJSON, String strObject)
    {
        String strResult = "";
        try
        {
            strResult = theJSON.getString(strObject);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
            strResult = "";
        }
        return strResult;
    }

    /**
     * A missing key gives an empty String instead of null, so callers always receive an object.
     */
    public static Object getObjectFromJSON(JSONObject theJSON, String strObject)
    {
        Object obResult = new String("");
        try
        {
            obResult = theJSON.get(strObject);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
            obResult = new String("");
        }
        return obResult;
    }

    /**
     * Each putToJson overload logs a JSONException and drops it instead of throwing. The message
     * is still sent, with that key missing.
     */
    public static void putToJson(JSONObject theJSON, String strObject, JSONObject obResult)
    {
        try
        {
            theJSON.put(strObject, obResult);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
        }
    }

    public static void putToJson(JSONObject theJSON, String strObject, String strResult)
    {
        try
        {
            theJSON.put(strObject, strResult);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with a JSONException. Here that only causes
     * a log entry, and the key stays unset.
     */
    public static void putToJson(JSONObject theJSON, String strObject, double value) {
        try {

            theJSON.put(strObject, value);
        } catch (JSONException e) {
            Log.v(TAG, e.getLocalizedMessage());
        }
    }

    public static void putToJson(JSONObject theJSON, String strObject, boolean value)
    {
        try
        {

            theJSON.put(strObject, value);
        } catch (JSONException e)
        {
            Log.v(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * The activity passed to initialize. It is used to read resources, to build the dialogs and to
     * start login flows.
     */
    private Activity parentActivity = null;

    /**
     * One callback manager is shared by the login, share and game-request callbacks.
     * handleOnActivityResult feeds it every activity result, and it passes each result to the
     * callback registered for that request.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Kept as a field so that share() can call it directly, for ShareApi on TV and to report a
     * dialog that cannot show, and not only through the dialog.
     */
    private FacebookCallback<Sharer.Result> shareCallback;
    /**
     * The payload of a feed post that waits for a publish-permission login. When it is non-null,
     * the login callback resumes or fails the post instead of sending a normal "Login" message.
     */
    private String graphPostRequest = null;
    private GameRequestDialog requestDialog;

    /**
     * True only on a TV-mode device that also ships an fb_client_token string resource. It selects
     * DeviceLoginManager over LoginManager and the direct ShareApi path over the share dialog.
     */
    private boolean isTVDevice = false;

    /**
     * Builds the shared state and registers every callback. callbackManager must be created before
     * the three registerCallback calls, because each registration binds its callback to that
     * manager.
     */
    private MFacebookManager(Activity activity)
    {
        parentActivity = activity;
		// The logger is bound to the application context, so event logging does not depend on the
		// activity's lifetime.
		mFBLogger = AppEventsLogger.newLogger(parentActivity.getApplicationContext());

        UiModeManager umm = (UiModeManager) activity.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
        // TV mode alone does not switch to device login. If the client token resource is missing,
        // getIdentifier returns 0 and the normal phone flow stays in place.
        if (umm.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
        {
            int resId = parentActivity.getResources().getIdentifier("fb_client_token", "string", parentActivity.getPackageName());
            if(resId != 0) {
                String ClientToken = parentActivity.getResources().getString(resId);
                // The client token and DEVICE_AUTH behaviour are set here, before any login, so
                // later device logins use the code-based flow.
                FacebookSdk.setClientToken(ClientToken);
                DeviceLoginManager.getInstance().setLoginBehavior(LoginBehavior.DEVICE_AUTH);
                isTVDevice = true;
            }
        }

        callbackManager = CallbackManager.Factory.create();

        // One callback serves both managers. It handles logins that native code asks for and
        // logins that publishWithGraph or share start to get publish permission.
        FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                if(graphPostRequest != null) {
                    // The post is resumed only if the new token now has "publish_actions". If it
                    // still lacks it, the pending payload is dropped and a bare error is sent. The
                    // resumed call goes back through the main-thread entry point, and
                    // publishWithGraph clears graphPostRequest first.
                    if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
                        graphPostRequest = null;
                        FacebookMessage("FB_DIALOG_ERROR");
                    }
                    else {
                        FacebookPublishWithGraph(graphPostRequest);
                    }
                }
                else {
                    // A normal login success yields a string like
                    // ["Login",{"loginAnswer":true,"recoverySession":false,"canceled":false,"accessToken":"..."}].
                    JSONArray arrMessage = new JSONArray();
                    arrMessage.put("Login");

                    JSONObject ans = new JSONObject();
                    putToJson(ans, "loginAnswer", true);
                    putToJson(ans, "recoverySession", false);
                    putToJson(ans, "canceled", false);

                    // The token is added only if the SDK has a current one, so native code must
                    // allow "accessToken" to be absent even on success.
                    if(AccessToken.getCurrentAccessToken() != null) {
                        putToJson(ans, "accessToken", AccessToken.getCurrentAccessToken().getToken());
                    }

                    arrMessage.put(ans);
                    FacebookMessage(arrMessage.toString());
                }
            }

            @Override
            public void onCancel()
            {
                // A login done only for publish permission fails the pending post on cancel: it is
                // cleared and FB_DIALOG_ERROR is sent instead of a "Login" message.
                if(graphPostRequest != null) {
                    graphPostRequest = null;
                    FacebookMessage("FB_DIALOG_ERROR");
                }
                else {
                    // A cancelled user login gives loginAnswer false with canceled true, so native
                    // code can tell it apart from an error, which has canceled false.
                    JSONArray arrMessage = new JSONArray();
                    arrMessage.put("Login");

                    JSONObject ans = new JSONObject();
                    putToJson(ans, "loginAnswer", false);
                    putToJson(ans, "recoverySession", false);
                    putToJson(ans, "canceled", true);

                    arrMessage.put(ans);
                    FacebookMessage(arrMessage.toString());
                }
            }

            @Override
            public void onError(FacebookException error)
            {
                // The pending post fails on error in the same way.
                if(graphPostRequest != null) {
                    graphPostRequest = null;
                    FacebookMessage("FB_DIALOG_ERROR");
                }
                else {
                    // Only the non-publish error path logs the SDK message. The native side
                    // receives just the flags, not the error text.
                    Log.e(TAG, error.getLocalizedMessage());

                    JSONArray arrMessage = new JSONArray();
                    arrMessage.put("Login");

                    JSONObject ans = new JSONObject();
                    putToJson(ans, "loginAnswer", false);
                    putToJson(ans, "recoverySession", false);
                    putToJson(ans, "canceled", false);

                    arrMessage.put(ans);
                    FacebookMessage(arrMessage.toString());
                }
            }
        };

        // The callback is registered with the same manager that login(), logout() and the
        // publish-permission logins use, so each flow reports back here.
        if(isTVDevice) {
            DeviceLoginManager.getInstance().registerCallback(callbackManager, loginCallback);
        }
        else
        {
            LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
        }

        // Each of the three outcomes sends a "Share" message and resets mShareContentLink to null,
        // which ends the share in progress.
        shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result)
            {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("Share");

                // Success and cancel both report error false. Only cancel adds canceled true, so a
                // missing "canceled" key means the post went through.
                JSONObject ans = new JSONObject();
                putToJson(ans, "error", false);
                arrMessage.put(ans);

                FacebookMessage(arrMessage.toString());

                mShareContentLink = null;
            }

            @Override
            public void onCancel()
            {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("Share");

                JSONObject ans = new JSONObject();
                putToJson(ans, "error", false);
                putToJson(ans, "canceled", true);
                arrMessage.put(ans);

                FacebookMessage(arrMessage.toString());

                mShareContentLink = null;
            }

            @Override
            public void onError(FacebookException error)
            {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("Share");

                JSONObject ans = new JSONObject();
                putToJson(ans, "error", true);
                arrMessage.put(ans);

                FacebookMessage(arrMessage.toString());

                // The error is logged after the message is queued. The native side gets only the
                // error flag.
                Log.e(TAG, error.getLocalizedMessage());
                mShareContentLink = null;
            }
        };

        // Both dialogs are bound to the parent activity and to the shared callback manager, so
        // their results come back through handleOnActivityResult.
        shareDialog = new ShareDialog(parentActivity);
        shareDialog.registerCallback(callbackManager, shareCallback);

        requestDialog = new GameRequestDialog(parentActivity);
        requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("SendRequest");

                JSONObject ans = new JSONObject();
                // A success with no request id is reported the same way as a cancel, with error
                // false and canceled true.
                if(result.getRequestId() != null) {
                    putToJson(ans, "error", false);
                }
                else {
                    putToJson(ans, "error", false);
                    putToJson(ans, "canceled", true);
                }

                arrMessage.put(ans);
                FacebookMessage(arrMessage.toString());
            }

            @Override
            public void onCancel() {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("SendRequest");

                JSONObject ans = new JSONObject();
                putToJson(ans, "error", false);
                putToJson(ans, "canceled", true);

                arrMessage.put(ans);
                FacebookMessage(arrMessage.toString());
            }

            @Override
            public void onError(FacebookException error) {
                // Errors use the same "SendRequest" error message as the input checks in
                // sendRequest, so native code sees one error shape for both.
                sendRequestError();
                Log.e(TAG, error.getLocalizedMessage());
            }
        });
    }

    /** Tells native code that a game request failed. */
    private static void sendRequestError()
    {
        // Static so that both the dialog callback and sendRequest's early returns can send it,
        // giving ["SendRequest",{"error":true}].
        JSONArray arrMessage = new JSONArray();
        arrMessage.put("SendRequest");

        JSONObject ans = new JSONObject();
        putToJson(ans, "error", true);

        arrMessage.put(ans);
        FacebookMessage(arrMessage.toString());
    }

    public static void initialize(Activity activity)
    {
        // Later calls are ignored even if they pass another activity. The first activity stays the
        // parent for all dialogs and logins.
        if(instance == null) {
            instance = new MFacebookManager(activity);
        }
    }

	/**
	 * The host activity must call this from its own onActivityResult. Before initialize the result
	 * is dropped silently.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
	    if(instance != null)
        {
            instance.handleOnActivityResult(requestCode, resultCode, intent);
        }
	}

	/////////////////////////////////////////////////////////////////////////////////
    // facebook helper functions
    /////////////////////////////////////////////////////////////////////////////////

	private void handleOnActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // The manager sends the result to whichever login, share or request callback matches the
        // request code. Results for other request codes are left alone here.
        callbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * permissions are requested as read permissions. If recoverSession is true they are ignored,
     * because no login UI starts.
     */
    private void login(String[] permissions, boolean recoverSession)
    {
        // Session recovery starts no UI. It only reports whether a cached token exists that has
        // not expired, as isLogged() does.
        if (recoverSession)
        {
            //auto login when facebook access token exist
            if(!isLogged()) {

                // With no valid cached token the reply is
                // ["Login",{"loginAnswer":false,"recoverySession":true}], with no "canceled" key,
                // unlike the callback's replies.
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("Login");

                JSONObject ans = new JSONObject();
                putToJson(ans, "loginAnswer", false);
                putToJson(ans, "recoverySession", true);
                arrMessage.put(ans);
                FacebookMessage(arrMessage.toString());
            }
            else
                {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("Login");

                JSONObject ans = new JSONObject();
                putToJson(ans, "loginAnswer", true);
                putToJson(ans, "recoverySession", true);
                // isLogged has just confirmed that a current token exists, so there is a token to
                // read here.
                putToJson(ans, "accessToken", AccessToken.getCurrentAccessToken().getToken());
                arrMessage.put(ans);

                FacebookMessage(arrMessage.toString());
            }
        }
        else {
            // The manager chosen here must match the one the login callback was registered with in
            // the constructor.
            if (isTVDevice) {
                DeviceLoginManager.getInstance().logInWithReadPermissions(parentActivity, Arrays.asList(permissions));
            }
            else {
                LoginManager.getInstance().logInWithReadPermissions(parentActivity, Arrays.asList(permissions));
            }
        }
    }

    private void logout()
    {
        // Logout sends no message back to native code. Native code learns the state only from
        // FacebookIsLogged.
        if(isTVDevice) {
            DeviceLoginManager.getInstance().logOut();
        }
        else{
            LoginManager.getInstance().logOut();
        }
    }

    private boolean isLogged()
    {
        // A token counts as logged in only while it has not expired. A cached but expired token
        // counts as logged out.
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    private void getAccountInfo(String graphRequest)
    {
        // The request always targets the current user through newMeRequest. Only the text after
        // the first "=" in graphRequest is used.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject jsonObject, GraphResponse response)
                    {
                        JSONArray arrMessage = new JSONArray();
                        arrMessage.put("AccountInfo");
                        try
                        {
                            // On error the user object is replaced by {"error":true}. On success
                            // "error":false is added to the returned user object itself, so native
                            // code reads both shapes through the same key.
                            if(response.getError() != null)
                            {
                                arrMessage.put(new JSONObject().put("error", true));
                            }
                            else
                            {
                                jsonObject.put("error", false);
                                arrMessage.put(jsonObject);
                            }
                        }
                        catch (JSONException e) {
                            Log.v(TAG, e.getLocalizedMessage());
                        }

                        FacebookMessage(arrMessage.toString());
                    }
                });

        Bundle parameters = new Bundle();
        // For "me?fields=id,name" the fields are "id,name". If the text has no "=", indexOf
        // returns -1 and the whole string becomes the fields value.
        parameters.putString("fields", graphRequest.substring(graphRequest.indexOf("=") + 1, graphRequest.length()));
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void getInvitablesFriends(String graphPathRequest)
    {
        // The text must contain "?". For "me/invitable_friends?fields=id,name,picture" the path is
        // "me/invitable_friends" and the fields are "id,name,picture".
        String graphPath = graphPathRequest.substring(0, graphPathRequest.indexOf("?"));
        String fields = graphPathRequest.substring(graphPathRequest.indexOf("=") + 1, graphPathRequest.length());

        GraphRequest req = GraphRequest.newGraphPathRequest(
                AccessToken.getCurrentAccessToken(),
                graphPath,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response)
                    {
                        JSONArray arrMessage = new JSONArray();
                        arrMessage.put("InvitableFriends");
                        try
                        {
                            if(response.getError() != null)
                            {
                                arrMessage.put(new JSONObject().put("error", true));
                            }
                            else
                            {
                                // Unlike the other queries, a success adds no "error" key. The
                                // response object is passed on unchanged.
                                arrMessage.put(response.getJSONObject());
                            }
                        }
                        catch (JSONException e) {
                            Log.v(TAG, e.getLocalizedMessage());
                        }
                        FacebookMessage(arrMessage.toString());
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", fields);
        req.setParameters(parameters);
        req.executeAsync();
    }

    private void getFriends(String graphPathRequest)
    {
        String fields = null;
        String graphPath = graphPathRequest;

        // A paging request containing "after_id" is sent whole as the path with its query kept and
        // no separate fields parameter. Any other request is split at "?" and "=" as in
        // getInvitablesFriends.
        if(!graphPathRequest.contains("after_id"))
        {
            graphPath = graphPathRequest.substring(0, graphPathRequest.indexOf("?"));
            fields = graphPathRequest.substring(graphPathRequest.indexOf("=") + 1, graphPathRequest.length());
        }

        GraphRequest req = GraphRequest.newGraphPathRequest(
                AccessToken.getCurrentAccessToken(),
                graphPath,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response)
                    {
                        JSONArray arrMessage = new JSONArray();
                        arrMessage.put("FriendsInfo");
                        try
                        {
                            if(response.getError() != null)
                            {
                                arrMessage.put(new JSONObject().put("error", true));
                            }
                            else
                            {
                                JSONObject resp = response.getJSONObject();
                                // "error":false is added to the response object itself, so it sits
                                // beside the "data" and paging keys that native code reads.
                                resp.put("error", false);
                                arrMessage.put(resp);
                            }
                        }
                        catch (JSONException e) {
                            Log.v(TAG, e.getLocalizedMessage());
                        }
                        FacebookMessage(arrMessage.toString());
                    }
                });

        // Fields are set only for the first page. Paging requests keep the query that came with
        // them.
        if(fields != null)
        {
            Bundle parameters = new Bundle();
            parameters.putString("fields", fields);
            req.setParameters(parameters);
        }

        req.executeAsync();
    }

    private void getAllRequests(String owner)
    {
        // An empty owner queries the current user's requests and tags the result with owner "me".
        // Any other owner must be a path containing "/apprequests".
        if(owner.isEmpty())
        {
            GraphRequest.newGraphPathRequest(
                    AccessToken.getCurrentAccessToken(),
                    "me/apprequests",
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response)
                        {
                            JSONArray arrMessage = new JSONArray();
                            arrMessage.put("Requests");

                            try
                            {
                                if(response.getError() != null)
                                    arrMessage.put(new JSONObject().put("error", true));

                                else {

                                    JSONObject jsonRequest = response.getJSONObject();
                                    jsonRequest.put("owner", "me");
                                    arrMessage.put(jsonRequest);
                                }
                            }
                            catch (JSONException e) {
                                Log.v(TAG, e.getLocalizedMessage());
                            }
                            FacebookMessage(arrMessage.toString());
                        }
                    }
            ).executeAsync();
        }
        else
        {
            // The owner tag is the text before "/apprequests". For example, "12345/apprequests"
            // gives requestFrom "12345", so native code can tell which user's list came back.
            final String requestFrom = owner.substring(0, owner.indexOf("/apprequests"));
            GraphRequest req = GraphRequest.newGraphPathRequest(
                    AccessToken.getCurrentAccessToken(),
                    owner,
                    new GraphRequest.Callback()
                    {

                        @Override
                        public void onCompleted(GraphResponse response)
                        {
                            JSONArray arrMessage = new JSONArray();
                            arrMessage.put("Requests");
                            try
                            {
                                if(response.getError() != null)
                                {
                                    arrMessage.put(new JSONObject().put("error", true));
                                }
                                else
                                {
                                    JSONObject requests = response.getJSONObject();
                                    requests.put("owner", requestFrom);
                                    arrMessage.put(requests);
                                }
                            }
                            catch (JSONException e) {
                                Log.v(TAG, e.getLocalizedMessage());
                            }
                            FacebookMessage(arrMessage.toString());
                        }
                    }
            );
            req.executeAsync();
        }
    }

    private void deleteRequest(String requestID)
    {
        // The request id is used as the Graph object path to delete. The reply is only an error
        // flag, with no id echoed, so concurrent deletes cannot be told apart.
        GraphRequest request = GraphRequest.newDeleteObjectRequest(AccessToken.getCurrentAccessToken(), requestID, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONArray arrMessage = new JSONArray();
                arrMessage.put("DeleteRequest");

                JSONObject ans = new JSONObject();
                if(response.getError() != null) {
                    putToJson(ans, "error", true);
                }
                else
                    putToJson(ans, "error", false);

                arrMessage.put(ans);
                FacebookMessage(arrMessage.toString());
            }
        });
        request.executeAsync();
    }

    private void sendRequest(String strParams)
    {
        // The parameters come as a JSON string with keys Title, Message, Recipients, Method,
        // objectId and data. Bad JSON gives an empty object, and every field falls back to "".
        JSONObject jsonParams = ParseJSONObject(strParams);

        GameRequestContent.Builder builder =
                new GameRequestContent.Builder()
                        .setTitle(getStringFromJSON(jsonParams, "Title"))
                        .setMessage(getStringFromJSON(jsonParams, "Message"))
                        .setRecipients(Arrays.asList(getStringFromJSON(jsonParams, "Recipients").split(",")));

        // Any Method other than "invite" must match a GameRequestContent.ActionType name in any
        // letter case. Any other value, including "", is reported as an error.
        if(!getStringFromJSON(jsonParams,"Method").equalsIgnoreCase("invite"))
        {
            GameRequestContent.ActionType actionType;
            try
            {
                // The name is upper-cased before lookup, so "askfor" maps to ASKFOR.
                actionType = GameRequestContent.ActionType.valueOf(getStringFromJSON(jsonParams, "Method").toUpperCase());
            }
            catch (IllegalArgumentException e)
            {
                Log.d(TAG, "SendRequest error: unknown Method");
                sendRequestError();
                return;
            }
            builder.setActionType(actionType);

            // An objectId, when present, is set for any action type. It is required only for SEND
            // and ASKFOR.
            if(!getStringFromJSON(jsonParams,"objectId").equals(""))
                builder.setObjectId(getStringFromJSON(jsonParams,"objectId"));
            else
            {
                //SEND and ASKFOR actionType need Object ID
                if(actionType == GameRequestContent.ActionType.SEND || actionType == GameRequestContent.ActionType.ASKFOR)
                {
                    //If required objectId is empty, return with error message
                    Log.d(TAG,"SendRequest error: objectId need for SEND and ASKFOR actionType");
                    sendRequestError();
                    return;
                }
            }
        }

        // data is set only when the key exists. A JSON null value would still be read, as whatever
        // text getString gives for it.
        if(jsonParams.has("data"))
            builder.setData(getStringFromJSON(jsonParams, "data"));

        GameRequestContent content = builder.build();

        // The dialog's outcome arrives later through the callback registered in the constructor,
        // not from this call.
        requestDialog.show(content);
    }

    /**
     * The link of the share in progress. It is set at the start of share() and reset to null by
     * every shareCallback outcome.
     */
    private String mShareContentLink = null;
    private void share(String contentLink)
    {
        mShareContentLink = contentLink;
        ShareLinkContent content =
                new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(contentLink))
                        .build();

        if(isTVDevice) {
            // On TV no dialog is shown. The link is posted straight through ShareApi when there is
            // no token or the token already has "publish_actions". Otherwise a publish-permission
            // login starts, and its result goes to the login callback.
            if(AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
                ShareApi.share(content, shareCallback);
            }
            else
            {
                if(isTVDevice) {
                    DeviceLoginManager.getInstance().logInWithPublishPermissions(parentActivity, Arrays.asList("publish_actions"));
                }
                else
                {
                    LoginManager.getInstance().logInWithPublishPermissions(parentActivity, Arrays.asList("publish_actions"));
                }
            }
        }
        else
            {
            // If the dialog cannot show, native code gets the share error.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content);
            }
            else {
                // Calling the callback directly also resets mShareContentLink and sends the
                // "Share" error message, the same as a dialog failure.
                shareCallback.onError(new FacebookException("Share dialog cannot show"));
            }
        }
    }

    private void publishWithGraph(String graphPathRequest)
    {
        // Clearing first means a call resumed from the login callback cannot enter the permission
        // branch again with old state. Only the permission branch sets the field again.
        graphPostRequest = null;
        //send request after login with advanced permission
        if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"))
        {
            // The payload waits until the login callback either resumes the post or reports
            // FB_DIALOG_ERROR. If no token exists at all, this branch is skipped and the post is
            // sent at once.
            graphPostRequest = graphPathRequest;
            if(isTVDevice) {
                DeviceLoginManager.getInstance().logInWithPublishPermissions(parentActivity, Arrays.asList("publish_actions"));
            }
            else
            {
                LoginManager.getInstance().logInWithPublishPermissions(parentActivity, Arrays.asList("publish_actions"));
            }
        }
        else
            {
            String graphPath = "me/feed";
            // The payload is JSON text whose object becomes the body of a POST to me/feed.
            // Malformed text posts an empty object.
            JSONObject extraJSONData = ParseJSONObject(graphPathRequest);

            GraphRequest req = GraphRequest.newPostRequest(
                    AccessToken.getCurrentAccessToken(),
                    graphPath,
                    extraJSONData,
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            // Feed posts reply with bare strings, not tagged arrays, so native
                            // code must match FB_DIALOG_ERROR or FB_DIALOG_SUCCESS literally.
                            if(graphResponse.getError() != null){
                                FacebookMessage("FB_DIALOG_ERROR");
                                Log.e(TAG, "PublishWithGraph ERROR: " + graphResponse.getError().getErrorMessage());
                            }
                            else
                            {
                                FacebookMessage("FB_DIALOG_SUCCESS");
                            }
                        }
                    }
            );
            req.executeAsync();
        }
    }

    /**
     * Provided by the native library. It is called only from FacebookMessage, on the GL thread.
     */
    private static native void nativeFacebookMessage(String result);

    /////////////////////////////////////////////////////////////////////////
    // Facebook analytics data
    /////////////////////////////////////////////////////////////////////////

    private AppEventsLogger mFBLogger;
    private void logPurchase(float purchaseAmount, String currency) {
		// The currency must be an ISO 4217 code, or Currency.getInstance throws. The float goes
		// through its decimal string, so 0.99f is logged as 0.99.
		mFBLogger.logPurchase(new BigDecimal(Float.toString(purchaseAmount)), Currency.getInstance(currency));
	}

	/**
	 * Records a completed tutorial with the given content id. Only completions are logged.
	 */
	private void logCompletedTutorial(String contentId) {
        Bundle parameters = new Bundle();
        parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);	//We only process a completion of a tutorial
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
		mFBLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, parameters);
	}

	/**
	 * The amount is logged as the event's value to sum, the credits spent, with the item as a
	 * product content type.
	 */
	private void logSpentCredits(float purchaseAmount, String contentId) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, AppEventsConstants.EVENT_PARAM_VALUE_PRODUCT);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
		mFBLogger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, purchaseAmount, parameters);
	}

	/**
	 * The level is sent as a string parameter, so native code can pass names as well as numbers.
	 */
	private void logAchievedLevel(String level) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level);
		mFBLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters);
	}

	/**
	 * Logs an event with no parameters, using the given name as the event name.
	 */
	private void logEvent(String name) {
		mFBLogger.logEvent(name);
	}
	
	/**
	 * The currency is passed through as a plain string parameter, not checked as an ISO code as
	 * logPurchase does.
	 */
	private void logAddToCart(String contentType, String contentId, String receiptCurrency) {
		Bundle parameters = new Bundle();
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, receiptCurrency);
		mFBLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, parameters);
	}
	
	/**
	 * Builds the same parameters as logAddToCart, but under the add-to-wishlist event name.
	 */
	private void logAddToWishlist(String contentType, String contentId, String receiptCurrency) {
		Bundle parameters = new Bundle();
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, receiptCurrency);
		mFBLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, parameters);
	}


	/////////////////////////////////////////////////////////////////////////
	// JNI Proxy
	/////////////////////////////////////////////////////////////////////////
	public static void FacebookLogin(final String[] permission, final boolean recoverSession)
    {
        // Entry points may be called from any thread. Each one posts its work to the main thread,
        // and results return later through FacebookMessage, not as return values.
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.login(permission, recoverSession);
                }
            });
        }
    }

    public static void FacebookLogout()
    {
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.logout();
                }
            });
        }
    }

    public static boolean FacebookIsLogged()
    {
        // The only entry point that answers synchronously. It reads the token on the caller's
        // thread and gives false before initialize.
        boolean ret = false;

        if (instance != null) {
            ret = instance.isLogged();
        }

        return ret;
    }

    public static void FacebookGetAccountInfo(final String graphPath)
    {
        // graphPath is the "me?fields=..." style text that getAccountInfo reads. The reply comes
        // back tagged "AccountInfo".
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.getAccountInfo(graphPath);
                }
            });
        }
    }

    public static void FacebookGetInvitablesFriends(final String graphPath)
    {
        // The reply comes back tagged "InvitableFriends".
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.getInvitablesFriends(graphPath);
                }
            });
        }

    }

    public static void FacebookGetFriends(final String graphPath)
    {
        // Pass either the first "path?fields=..." request or a paging path containing "after_id".
        // The reply comes back tagged "FriendsInfo".
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.getFriends(graphPath);
                }
            });
        }
    }

    public static void FacebookGetAllRequests(final String owner)
    {
        // Pass "" for the current user or "<id>/apprequests" for another user. The reply comes
        // back tagged "Requests" with the owner included.
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.getAllRequests(owner);
                }
            });
        }
    }

    public static void FacebookDeleteRequest(final String requestID)
    {
        // The reply comes back tagged "DeleteRequest".
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.deleteRequest(requestID);
                }
            });
        }
    }

    public static void FacebookSendRequest(final String strParams)
    {
        // strParams is the JSON text that sendRequest parses. Bad input comes back as a
        // "SendRequest" error, not an exception.
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.sendRequest(strParams);
                }
            });
        }

    }

    public static void FacebookShare(final String contentLink)
    {
        // On phones this shows the share dialog. On TV it posts directly or first asks for publish
        // permission.
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.share(contentLink);
                }
            });
        }
    }

    public static void FacebookPublishWithGraph(final String str)
    {
        // str is the JSON payload of the feed post. It may wait for a publish-permission login
        // before it is sent.
        if (instance != null) {
            MEngineHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    instance.publishWithGraph(str);
                }
            });
        }
    }
	
	public static void FacebookLogPurchase(final float purchaseAmount, final String receiptCurrency)
    {
        // receiptCurrency must be an ISO currency code, or the posted task throws on the main
        // thread.
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logPurchase(purchaseAmount, receiptCurrency);
                }
            });
        }
    }

	public static void FacebookLogCompletedTutorial(final String contentId)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logCompletedTutorial(contentId);
                }
            });
        }
    }

	public static void FacebookLogSpentCredits(final float purchaseAmount, final String contentId)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logSpentCredits(purchaseAmount, contentId);
                }
            });
        }
    }

	public static void FacebookLogAchievedLevel(final String level)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logAchievedLevel(level);
                }
            });
        }
    }

	/**
	 * The parameter is used as the event name, not as a content id.
	 */
	public static void FacebookLogEvent(final String contentId)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logEvent(contentId);
                }
            });
        }
    }

	public static void FacebookLogAddToCart(final String contentType, final String contentId, final String receiptCurrency)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logAddToCart(contentType, contentId, receiptCurrency);
                }
            });
        }
    }

	public static void FacebookLogAddToWishlist(final String contentType, final String contentId, final String receiptCurrency)
    {
        if(instance != null)
        {
            MEngineHelper.runOnMainThread(new Runnable() {
                public void run() {
                    instance.logAddToWishlist(contentType, contentId, receiptCurrency);
                }
            });
        }
    }

    public static void FacebookMessage(final String message) {
        // Static and independent of the instance, so the constructor's callbacks and
        // sendRequestError can use it. The native method always runs on the GL thread, whatever
        // thread posted the message.
        MEngineHelper.runOnGLThread(new Runnable() {
            public void run() {
                MFacebookManager.nativeFacebookMessage(message);
            }
        });
    }

    public static void FacebookSetAutoLogAppEvents (final boolean enable) {
         // Not gated on initialize, so this setting can be changed before the instance exists.
         MEngineHelper.runOnMainThread(() -> FacebookSdk.setAutoLogAppEventsEnabled(enable));
    }
}
