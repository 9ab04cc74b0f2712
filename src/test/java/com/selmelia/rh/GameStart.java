package com.selmelia.rh;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The host's part of the README's start command (not a test): Robolectric creates GameApp and the
 * launcher activity from the manifest and takes it through create, start and resume; this prints
 * the window's view tree and writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart
{
	@Test
	public void start() throws Exception
	{
		// The landscape qualifier is set before the activity is built, so its resources and window
		// size follow it.
		RuntimeEnvironment.setQualifiers("+land");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the work posted during start, so the tree and picture show the state after it.
		shadowOf(Looper.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		print(window, "");
		// The window must already be laid out: a width or height of 0 makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The target directory must exist.
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the window: target/start-screen.png");
	}

	private static void print(View view, String indent)
	{
		// Prints one line per view: class, id name when there is one, size, and visibility when it
		// is not visible.
		System.out.println(indent + view.getClass().getName()
				+ (view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
				+ " " + view.getWidth() + "x" + view.getHeight()
				+ (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible"));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
