package com.selmelia.rh;

import android.app.Activity;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Gets the push token for the game. Requests made before initialize are dropped.
 */
public class RemoteNotificationsHelper
{
	public interface TokenCallback
	{
		void onTokenReceived(String token);
	}

	private static boolean initialized = false;

	/**
	 * Only sets the flag that requestNotificationsToken checks.
	 */
	public static void initialize(Activity activity)
	{
		initialized = true;
	}

	public static void requestNotificationsToken(final TokenCallback callback)
	{
		if(!initialized)
			return;

		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
			// A failed token request never calls back, so the callback may never run.
			if(task.isSuccessful())
				callback.onTokenReceived(task.getResult());
		});
	}
}
