package com.selmelia.rh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.helpshift.Helpshift;
import com.selmelia.mengine.lib.MNotificationsBroadcast;
import com.selmelia.mengine.lib.MShareContentBroadcast;
import com.selmelia.mengine.lib.MSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	private ActivityController<MainActivity> game;
	private Context context;
	private NotificationManager manager;

	@Before
	public void startGameAndSendItToTheBackground()
	{
		// The game is sent to the background because pushes are shown only while it is there.
		game = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
		context = game.get().getApplicationContext();
		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private void push(String message, String eventId)
	{
		Bundle data = new Bundle();
		data.putString("message", message);
		data.putString("eventId", eventId);
		// Each push uses a fresh service, so the text from earlier pushes must come from the
		// stored preferences.
		Robolectric.buildService(FcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(android.widget.RemoteViews views, Context context, int id)
	{
		// Inflates the remote views to read the text they show.
		return ((TextView) views.apply(context, null).findViewById(id)).getText().toString();
	}

	@Test
	public void channelsCarryTheNotificationSound()
	{
		// Both channels use the same raw resource sound.
		String sound = "android.resource://com.selmelia.rh/" + R.raw.notification;
		assertEquals(sound, manager.getNotificationChannel("push").getSound().toString());
		assertEquals(sound, manager.getNotificationChannel("local").getSound().toString());
	}

	@Test
	public void pushIsShownAppendedToTheStoredTextAndHandedToSupport()
	{
		// Support is initialised first so the pushes can be handed to it.
		MSupport.getInstance().init(game.get().getApplication(), "key", "domain", "app");
		push("Energy is full", "ENERGY");
		push("A gift arrived", "GIFT");

		// Both pushes use id 0, so the second replaced the first and shows both texts separated by
		// a blank line.
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals("push", notification.getChannelId());
		assertEquals("RH", notification.extras.getString(Notification.EXTRA_TITLE));
		String both = "Energy is full" + System.lineSeparator() + System.lineSeparator() + "A gift arrived";
		assertEquals(both, text(notification.contentView, context, R.id.text_small));
		assertEquals(both, text(notification.bigContentView, context, R.id.text_big));
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		// The last push handed to support is the second one.
		assertEquals("GIFT", Helpshift.getPushes().get(Helpshift.getPushes().size() - 1).get("eventId"));
	}

	@Test
	public void nothingIsShownWhileTheGameIsInTheForeground()
	{
		game.start().resume();
		push("Energy is full", "ENERGY");
		assertNull(shadowOf(manager).getNotification(0));
	}

	@Test
	public void dismissingClearsTheStoredText() throws Exception
	{
		push("Energy is full", "ENERGY");
		// Sending the delete intent is what dismissing the notification does.
		shadowOf(manager).getNotification(0).deleteIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(context.getSharedPreferences(MNotificationsBroadcast.NOTIFICATION_PREFERENCES_FILE, 0)
				.getString(MNotificationsBroadcast.NOTIFICATION_TEXT_KEY, null));

		push("A gift arrived", "GIFT");
		// After the clear, a new push shows only its own text.
		assertEquals("A gift arrived", text(shadowOf(manager).getNotification(0).contentView, context, R.id.text_small));
	}

	@Test
	public void newPushTokenReachesSupport()
	{
		Robolectric.buildService(FcmListenerService.class).create().get().onNewToken("token-1");
		assertEquals("token-1", Helpshift.getPushToken());
	}

	@Test
	public void localNotificationUsesTheBackgroundOfItsId()
	{
		// The id extra chooses the background image, and the category chooses the channel.
		context.sendBroadcast(new Intent(context, RHNotificationBroadcast.class)
				.putExtra("category", "local")
				.putExtra("id", "localNotificationEnergy")
				.putExtra("text", "Your energy is back"));
		shadowOf(Looper.getMainLooper()).idle();

		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals("local", notification.getChannelId());
		assertEquals(R.layout.notif_small, notification.contentView.getLayoutId());
		assertEquals("Your energy is back", text(notification.bigContentView, context, R.id.text_big));
		View big = notification.bigContentView.apply(context, null);
		// The big view's background is the energy image chosen for this id.
		assertEquals(R.drawable.notification_bg_big_energy,
				shadowOf(((ImageView) big.findViewById(R.id.notif_bg)).getDrawable()).getCreatedFromResId());
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void shareChooserStoresTheChosenComponent()
	{
		context.sendBroadcast(new Intent(context, MShareContentBroadcast.class)
				.putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "com.example.chat.ShareActivity")));
		shadowOf(Looper.getMainLooper()).idle();
		// The chosen component's class name is stored under share_chosen_component in
		// share_content_file.
		assertEquals("com.example.chat.ShareActivity",
				context.getSharedPreferences("share_content_file", 0).getString("share_chosen_component", null));
	}
}
