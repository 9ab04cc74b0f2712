/*
 * Signs a user into Twitter with twitter4j's OAuth flow and posts status updates with an optional
 * image fetched from a URL. The access token, secret, login flag and display name are kept in
 * private SharedPreferences. initialize must run first: it reads the consumer key, consumer
 * secret, callback URL and verifier extra name from string resources, and until it has run the
 * static entry points do nothing or return defaults. Login starts on the main thread.
 * loginToTwitter fetches a request token in the background and opens MTwitterActivity with the
 * token's authentication URL. The host activity must then forward its onActivityResult here, so
 * that saveAuthenticationInfo can trade the returned verifier for an access token and store it.
 * The static twitter and requestToken fields carry state between these steps, and results reach
 * the registered callbacks.
 */
package com.selmelia.mengine.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class MTwitterManager {
	private final static String TAG =  "MTwitterManager";
	
    // Shared Preferences
    private static SharedPreferences mSharedPreferences;
    
    // Twitter
    private static Twitter twitter;
    /**
     * Filled by getRequestToken, then consumed and reset to null by saveAuthenticationInfo.
     */
    private static RequestToken requestToken;
 
    private static final String PREF_USER_NAME = "twitter_user_name";
 
    private static final String PREF_NAME = "mtwitter_manager_pref";
    private static final String PREF_KEY_OAUTH_TOKEN = "oauth_token";
    private static final String PREF_KEY_OAUTH_SECRET = "oauth_token_secret";
    private static final String PREF_KEY_TWITTER_LOGIN = "is_twitter_loggedin";
 	  
	/**
	 * Request code passed to startActivityForResult for the sign-in screen; handleActivityResult
	 * ignores results that carry any other code.
	 */
	public static final int WEBVIEW_REQUEST_CODE = 113;
    
	private static MTwitterManager instance = null;
	
    /**
     * Set only when all four string resources are non-empty; handleActivityResult does nothing
     * while it is false.
     */
    private static boolean isInitialized = false;
 
	private Activity parentActivity;
	
	private MTwitterCallback loginCallback = null;
	private MTwitterCallback updateStatusCallback = null;
	
    // Twitter OAuth configuration
    private String consumerKey = null;
    private String consumerSecret = null;
    private String callbackUrl = null;
    /**
     * Holds the name of the Intent extra that carries the verifier back from the sign-in activity,
     * not the verifier itself.
     */
    private String oAuthVerifier = null;
  
    /**
     * Both login tasks share this dialog: each creates it in onPreExecute and dismisses it in
     * onPostExecute.
     */
    private ProgressDialog pDialog;
    
	/**
	 * Only the first call builds the instance, so a later call with another activity keeps the
	 * first one as parentActivity.
	 */
	public static void initialize(final Activity activity) {
		if (instance == null)
			instance = new MTwitterManager(activity);
	}
	
	public static void registerLoginCallback(final MTwitterCallback callback) {
		if (instance != null) 
			instance.loginCallback = callback;
	}
	
	public static void registerUpdateStatusCallback(final MTwitterCallback callback) {
		if (instance != null) 
			instance.updateStatusCallback = callback;
	}
	
	public static void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (instance != null) 
			instance.handleActivityResult(requestCode, resultCode, data);
	}
		
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (!isInitialized)	
			return;
	    	    
    	if ((requestCode == WEBVIEW_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)){		 
	    	// The verifier is read from the extra named by the twitter_oauth_verifier resource.
	    	String verifier = data.getExtras().getString(oAuthVerifier);
	    		    	
	        new saveAuthenticationInfo().execute(verifier);
    	}
    }
	
	/**
	 * getIdentifier returns 0 for a missing resource; that case becomes "" so initTwitterConfigs
	 * treats it as absent.
	 */
	private String getStringResByName(String aString) {
		int	resId = parentActivity.getResources().getIdentifier(aString, "string",	parentActivity.getPackageName());	
		String retString;	
		if(resId != 0)	{
			retString = parentActivity.getResources().getString(resId);	
		} else {
			retString = "";
		}	
		return retString;
	}
	
    private void initTwitterConfigs() {
    	consumerKey = getStringResByName("twitter_consumer_key");
    	consumerSecret = getStringResByName("twitter_consumer_secret");
    	callbackUrl = getStringResByName("twitter_callback");
    	oAuthVerifier = getStringResByName("twitter_oauth_verifier");
                
        // A single empty value leaves isInitialized false and logs the error.
        if (TextUtils.isEmpty(consumerKey) 
        		|| TextUtils.isEmpty(consumerSecret) 
        		|| TextUtils.isEmpty(callbackUrl) 
        		|| TextUtils.isEmpty(oAuthVerifier))
        	Log.e(TAG, "Init failed: consumer parameters not found");
        else
        	isInitialized = true;
    }
    
	/**
	 * Posted to the main thread so that the AsyncTask that login starts, and its progress dialog,
	 * are created there.
	 */
	public static void TwitterLogin() {
		if (instance != null) 
			MEngineHelper.runOnMainThread(new Runnable() {
				@Override
				public void run() {instance.login();
			}});
	}
	
	private MTwitterManager(final Activity activity) {
		parentActivity = activity;
		initTwitterConfigs();
        mSharedPreferences = parentActivity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  	}
		
	public static boolean TwitterIsLogged() {
		return (instance != null) ? instance.isLogged() : false;
	}
	
	public static String TwitterGetUserName() {
		return (instance != null) ? instance.getUserName() : "";
	}
	
	public static void TwitterUpdateStatus(final String newStatus, final String imgUrl) {
		if (instance != null) 
			MEngineHelper.runOnMainThread(new Runnable() {
				@Override
				public void run() {instance.updateStatus(newStatus, imgUrl);
			}});
	}
	
	/**
	 * Reads the persisted flag, so once saveTwitterInfo has stored it the user stays logged in
	 * across restarts.
	 */
	public boolean isLogged() {
		return mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false);
	}
	
	public String getUserName() {
		return mSharedPreferences.getString(PREF_USER_NAME, "");
	}
	
	public void login() {
		// When already logged in, no network call is made and success is reported at once.
		// Otherwise a client is built with consumer credentials only and kept in the static
		// twitter field, where getRequestToken and saveAuthenticationInfo use it.
		if (!mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false)) {
			
            ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setOAuthConsumerKey(consumerKey);
            builder.setOAuthConsumerSecret(consumerSecret);
            
            Configuration configuration = builder.build();
            
            twitter = new TwitterFactory(configuration).getInstance();	    
    		new loginToTwitter().execute();
		} else {
			if (loginCallback != null) loginCallback.onSuccess();
		}
	}

	public RequestToken getRequestToken() {
		// The request token is kept until the login that fetched it has used it; if fetching fails
		// it stays null and the next call tries again.
		if (requestToken == null) {
			try {
		        // The callback URL is sent with the request so that the sign-in page redirects
		        // there once the user authorizes.
		        requestToken = twitter.getOAuthRequestToken(callbackUrl);
			} catch (TwitterException e) {
				e.printStackTrace();
			}
		}
		return requestToken;
	}
	
	public void updateStatus(final String newStatus, final String imgPath) {
        new updateTwitterStatus().execute(newStatus, imgPath);
	}

    /**
     * args[0] is the status text and args[1] the image URL. It builds its own client from the
     * stored access token, so posting works after a restart without logging in again.
     */
    class updateTwitterStatus extends AsyncTask<String, String, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
 
        @Override
        protected Boolean doInBackground(String... args) {
        	String status = args[0];
        	String imgPath = args[1];
        	
            try {
            	ConfigurationBuilder builder = new ConfigurationBuilder();
                builder.setOAuthConsumerKey(consumerKey);
                builder.setOAuthConsumerSecret(consumerSecret);
                // Access Token 
                String access_token = mSharedPreferences.getString(PREF_KEY_OAUTH_TOKEN, "");
                // Access Token Secret
                String access_token_secret = mSharedPreferences.getString(PREF_KEY_OAUTH_SECRET, "");
                AccessToken accessToken = new AccessToken(access_token, access_token_secret);
                Twitter twitter = new TwitterFactory(builder.build()).getInstance(accessToken);
 
                StatusUpdate statusUpdate = new StatusUpdate(status);
                InputStream is = null;
                // Get Image from URL
                HttpURLConnection con = (HttpURLConnection) new URL(imgPath).openConnection();
                int responseCode = con.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    	is = new BufferedInputStream(con.getInputStream());
                    	// The media is always named image.png, whatever the fetched format is.
                    	statusUpdate.setMedia("image.png", is);
                }
                twitter.updateStatus(statusUpdate);
                // The stream is closed only after updateStatus has read it.
                if (is != null)
                    is.close();
                return true;
            } catch (Exception e) {
                Log.d(TAG, "Failed to post:" + e.getMessage());
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean result) {
        	// onPostExecute runs on the main thread, so callbacks are delivered there.
        	if (updateStatusCallback != null) {
        		if (result)
        			updateStatusCallback.onSuccess();
        		else 
        			updateStatusCallback.onFailed();
        	}
        }
    }
	
    /**
     * args[0] is the verifier. It turns the request token into an access token and persists it,
     * with a progress dialog shown during the exchange.
     */
    class saveAuthenticationInfo extends AsyncTask<String, Void, Boolean> {
    	@Override
    	protected void onPreExecute() {
    		super.onPreExecute();
    		pDialog = new ProgressDialog(parentActivity);
    		pDialog.setMessage("Login to twitter...");
    		pDialog.setIndeterminate(false);
    		// Not cancelable, so the user cannot dismiss the dialog while the exchange is running.
    		pDialog.setCancelable(false);
    		pDialog.show();
    	}
    	@Override
    	protected void onPostExecute(Boolean result) {
    		pDialog.dismiss();
    		if (loginCallback != null) {
    	    	if (result) 
    	    		loginCallback.onSuccess();
    			else 
    				loginCallback.onFailed();
    		}
    	}
    
    	@Override
    	protected Boolean doInBackground(String... args) {
    		Boolean retVal = false;
    		String verifier = args[0]; 
    		// Both the verifier and the request token from loginToTwitter are needed. Without
    		// either, the task logs and returns false, which triggers onFailed.
    		if ((verifier != null) && (requestToken != null)) {
        		
        		try {
                    AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
        			retVal = saveTwitterInfo(accessToken);
        		}
        		catch (TwitterException e) {
        			Log.e(TAG, "Twitter Login Failed: " + e.getMessage());
        		}
            } else {
            	Log.e(TAG, "Twitter Login Failed: verifier or requestToken is uninitialized");
            }
    		// A request token serves one sign-in, so the next login asks for a new one.
    		requestToken = null;
    		return retVal;
    	}
    	
    }
    
    /**
     * Login or post outcome. Called on the main thread from onPostExecute, or directly by login
     * when the user is already logged in.
     */
    public static interface MTwitterCallback {
    	public void onSuccess();
    	public void onFailed();
    }
        
	/**
	 * Stores the token, secret, login flag and display name together; if showUser throws, nothing
	 * is written, isLogged stays false and false is returned, so the login reports failure.
	 */
	private boolean saveTwitterInfo(AccessToken accessToken) {
		// showUser is a network call; it runs on the background thread because it is reached from
		// doInBackground.
		long userID = accessToken.getUserId();
		User user;
		try {
			user = twitter.showUser(userID);		
			String username = user.getName();
			
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.putString(PREF_KEY_OAUTH_TOKEN, accessToken.getToken());
			editor.putString(PREF_KEY_OAUTH_SECRET, accessToken.getTokenSecret());
			editor.putBoolean(PREF_KEY_TWITTER_LOGIN, true);
			editor.putString(PREF_USER_NAME, username);
					
			// commit writes synchronously on this background thread, so isLogged already returns
			// true when onPostExecute reports success.
			editor.commit();
			return true;
		} catch (TwitterException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Fetches the request token in the background, then opens the sign-in screen on the main
	 * thread, or reports failure.
	 */
	class loginToTwitter extends AsyncTask<Void, Void, RequestToken> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(parentActivity);
			pDialog.setMessage("Login to twitter...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected void onPostExecute(RequestToken resultToken) {		
			pDialog.dismiss();
			// Tests the static field, which getRequestToken has set to the same value it returned
			// as resultToken.
			if (requestToken == null) {
				if (loginCallback != null) loginCallback.onFailed();
			} else {
				Intent mDialogIntent = new Intent(parentActivity, MTwitterActivity.class);
				mDialogIntent.putExtra(MTwitterActivity.EXTRA_URL, requestToken.getAuthenticationURL());

				// The result comes back to parentActivity's onActivityResult, which must call
				// MTwitterManager.onActivityResult to finish the login.
				parentActivity.startActivityForResult(mDialogIntent, WEBVIEW_REQUEST_CODE);
			}
		}
		@Override
		protected RequestToken doInBackground(Void... v) {
			return getRequestToken();
		}
	}	
}
