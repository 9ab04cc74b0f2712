/*
 * Plays a full-screen video over the engine's content view and passes touches, keys and completion
 * to native code on the GL thread. createBackgroundPlayer must run first to build a VideoView
 * inside a black FrameLayout. playVideo then attaches that layout to the first child of the
 * activity's content view and detaches it when a non-looping video ends or stop is called. All
 * state is static: the player, the layout, the saved position, the volume and the main subtitle
 * view. addString overlays subtitle TextViews on the same layout, and timed ones remove
 * themselves. View work is posted to the main thread and native calls to the GL thread.
 */
package com.selmelia.mengine.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

public class MVideo {

	private static VideoView player;
	/**
	 * Set in onPrepared and null until the first video is prepared, so until then setVolume only
	 * stores the value.
	 */
	private static MediaPlayer mediaPlayer;
	private static FrameLayout layout;

	/**
	 * Applied each time a video is prepared, so a volume set before playback still takes effect.
	 */
	private static float mediaPlayerVolume = 1.0f;
	/**
	 * Position in milliseconds saved by pause and onEnterBackground and restored by
	 * onEnterForeground; create and stop reset it to 0.
	 */
	private static int timer = 0; 
	
	/**
	 * The current main subtitle, kept until removeMainSubtitle; only one reference is held.
	 */
	private static TextView text;
	
	private MVideo() {}

	public static void createBackgroundPlayer() {
		MEngineHelper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				timer = 0; 
				player = new VideoView(MEngineHelper.getContext());
				// Puts the video surface in the media overlay layer, above a regular SurfaceView
				// in the same window.
				player.setZOrderMediaOverlay(true);
				player.setOnPreparedListener( new OnPreparedListener() {
				    @Override
				    public void onPrepared(MediaPlayer mp) {
				    	mediaPlayer = mp;
				    	mediaPlayer.setVolume(mediaPlayerVolume, mediaPlayerVolume);
				    }
				});
				player.setOnTouchListener(new View.OnTouchListener() {
				    public boolean onTouch(View v, MotionEvent event) {
						final float x = event.getX();
						final float y = event.getY();
				    	
				    	// Only down and up are forwarded, with view coordinates. Returning true
				    	// consumes every event, moves included.
				    	if (event.getActionMasked() == MotionEvent.ACTION_UP)
			    			MEngineHelper.runOnGLThread(new Runnable() {
								@Override public void run() {nativeOnTouchEnd(x, y);}});
				    	else if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			    			MEngineHelper.runOnGLThread(new Runnable() {
								@Override public void run() {nativeOnTouchBegin(x, y);}});

			            return true;
				    }
				});
				
				player.setOnKeyListener(new View.OnKeyListener() {
					
					@Override
					public boolean onKey(View v, final int keyCode, KeyEvent event) {
						// Volume keys return false so the system still changes the volume; every
						// other key is consumed and forwarded by action.
						if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
							return false;
						if (event.getAction() == KeyEvent.ACTION_DOWN)
							MEngineHelper.runOnGLThread(new Runnable() {
								@Override public void run() {nativeOnKeyDown(keyCode);}});
						else if (event.getAction() == KeyEvent.ACTION_UP)
							MEngineHelper.runOnGLThread(new Runnable() {
								@Override public void run() {nativeOnKeyUp(keyCode);}});
						return true;
					}					
				});

				
				layout = new FrameLayout(MEngineHelper.getContext());
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT, Gravity.CENTER);
				layout.setLayoutParams(params);
				layout.setBackgroundColor(Color.BLACK);
				layout.addView(player);
		
				layout.setOnTouchListener(new View.OnTouchListener() {
				    public boolean onTouch(View v, MotionEvent event) {
				    	// The VideoView is offered the event first, and it is forwarded to native
				    	// code only when the player does not consume it.
				    	if (!player.onTouchEvent(event)) {
						        
							final float x = event.getX();
							final float y = event.getY();
					    	
					    	if (event.getActionMasked() == MotionEvent.ACTION_UP)
				    			MEngineHelper.runOnGLThread(new Runnable() {
									@Override public void run() {nativeOnTouchEnd(x, y);}});
					    	else if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
				    			MEngineHelper.runOnGLThread(new Runnable() {
									@Override public void run() {nativeOnTouchBegin(x, y);}});
				    	}
			            return true;
				    }
				});

			}
		});
	}
	
	public static void destroyBackgroundPlayer() {
		if (player != null)
			player.stopPlayback();
	}
	
	public static void onEnterBackground() {
		// Saves the position only while playing, so a position already saved by pause is not
		// overwritten.
		if (player != null && player.isPlaying()) {
			timer = player.getCurrentPosition();
		}
	}
	
	public static void onEnterForeground() {
		if (player != null)
			player.seekTo(timer);
	}
	
	/**
	 * Get current playing position of video 
	 * @return playing position in milliseconds
	 */
	public static int getCurrentPosition() {
		// The result is 0 when there is no player, when nothing is playing, when the position is
		// negative, or when the player throws IllegalStateException.
		int position = 0;
		try {
			if (player != null && player.isPlaying()) {
				position = player.getCurrentPosition();
				if (position < 0)
					position = 0;
			}
		}catch (IllegalStateException exception) {
			Log.d("MVideo", "getCurrentPosition exception: " + exception.toString());
		}
		return position;
	}

	public static void playVideo(final String videofile, final boolean loop) {
		MEngineHelper.runOnMainThread(new Runnable() {
			@Override public void run() {
				// Ignored while a video is already playing, or before createBackgroundPlayer has
				// built the player.
				if (player != null && !player.isPlaying()) {
					final MEngineActivity activity = (MEngineActivity)MEngineHelper.getListener();
					
					ViewGroup parent = activity.findViewById(android.R.id.content);
					
					ViewGroup content = (ViewGroup)parent.getChildAt(0);
					Uri uri;
					File sdCardFile = new File(videofile);
					if (sdCardFile.exists() && !sdCardFile.isDirectory()) {
						uri = Uri.parse(videofile);
					}
					else {
						String videoname = baseName(videofile);
						uri = Uri.parse("android.resource://" + activity.getPackageName() + "/raw/" + videoname);
						
					}
					player.setVideoURI(uri);
					
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT, Gravity.CENTER);
					player.setLayoutParams(params);
					
					player.start();
					player.requestFocus();
					
					// A View can have only one parent, so the layout is detached from any earlier
					// one before addView.
					if (layout.getParent() != null)
						((ViewGroup) layout.getParent()).removeView(layout);
					content.addView(layout);
					
					player.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							// Looping is done by seeking back to 0 and restarting from the
							// completion listener.
							if (loop) {
								player.seekTo(0);
								player.start();
							} else{
								MEngineActivity activity = (MEngineActivity)MEngineHelper.getListener();
								ViewGroup parent = activity.findViewById(android.R.id.content);
								ViewGroup content = (ViewGroup)parent.getChildAt(0);
															
								// For a non-looping video the overlay is removed, focus goes back
								// to the content's first child so that it receives keys again, and
								// native code is told playback finished.
								content.removeView(layout);
								
								content.getChildAt(0).requestFocus();
								
								MEngineHelper.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										nativeOnComplete();}});
								
							}
						}
					});
				}
			}
		});
	}

	public static void stop() {
		if (player != null)
		{
			MEngineHelper.runOnMainThread(new Runnable() {
				@Override public void run() {
					// Completion is reported only if something was playing, so stopping an idle
					// player sends no nativeOnComplete.
					if (player.isPlaying()) {
						timer = 0;
						MEngineHelper.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								nativeOnComplete();}});
					}
					player.stopPlayback();
					
					MEngineActivity activity = (MEngineActivity)MEngineHelper.getListener();
			        ViewGroup parent = activity.findViewById(android.R.id.content);
					ViewGroup content = (ViewGroup)parent.getChildAt(0);
					// Remove every view added over the player, last first
					for (int i = layout.getChildCount() - 1; i >= 1; --i)
						layout.removeViewAt(i);
					content.removeView(layout);

					content.getChildAt(0).requestFocus();				
				}});
		}
	}

	public static void pause() {
		if (player != null && player.isPlaying())
		{
			// The paused position is kept in timer so onEnterForeground can seek back to it.
			timer = player.getCurrentPosition();			
			player.pause();
		}
	}

	public static void resume() {
		if (player != null && !player.isPlaying())
		{
			// Restarts from the player's current position; it does not seek to timer.
			player.start();
		}
	}

	public static boolean isVideoPlaying() { 
		boolean take = false;
		try {
			// An IllegalStateException from the player counts as not playing.
			if (player != null)
				take = player.isPlaying();
		}catch (IllegalStateException exception) {}
		return take;
	}
	
	public static void addString(final MSubtitle subtitles){
		MEngineHelper.runOnMainThread(new Runnable() {
			@Override public void run() {
				// Builds a TextView from the subtitle's text, size, colors, outline, font and
				// style, and places it on the video layout.
				final TextView textView = new TextView(MEngineHelper.getContext());
				textView.append(subtitles.mText);
				textView.setTextSize(subtitles.mSize);
				// measure(0, 0) uses unspecified specs, which gives the text's natural size used
				// below for the pivot offsets.
				textView.measure(0, 0);
				textView.setTextColor(subtitles.mTextColor);
				textView.setBackgroundColor(subtitles.mBackgroundColor);
				
				if (subtitles.mOutline){
					// A radius-5 shadow with no offset draws a halo around the glyphs, which
					// serves as the outline.
					textView.setShadowLayer(5, 0, 0, subtitles.mOutlineColor);
				}
				
				Typeface typeFace = null;
				if (subtitles.mFontPath != null && !subtitles.mFontPath.equals(""))
					typeFace = Typeface.createFromAsset(MEngineHelper.getContext().getAssets(), subtitles.mFontPath);
				int style = Typeface.NORMAL;
				if (subtitles.mBold)
					style = subtitles.mItalic ? Typeface.BOLD_ITALIC : Typeface.BOLD;
				else if (subtitles.mItalic)
					style = Typeface.ITALIC;
				textView.setTypeface(typeFace, style);
				
				android.widget.FrameLayout.LayoutParams params;
				if (subtitles.mMainSubtitle)
					params = new android.widget.FrameLayout.LayoutParams(player.getWidth(), LayoutParams.WRAP_CONTENT);
				else
					params = new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				boolean pivotXSimple = false;
				boolean pivotYSimple = false;
				int gravity = 0;
				
				// On each axis, matching pivot and anchor values of 0, 0.5 or 1 map to an edge or
				// center gravity, and the frame position is then added as a plain margin.
				if (subtitles.mPivotX == 0.0f && subtitles.mAnchorX == 0.0f) {
					gravity |= Gravity.LEFT;
					pivotXSimple = true;
				} else if (subtitles.mPivotX == 0.5f && subtitles.mAnchorX == 0.5f) {
					gravity |= Gravity.CENTER_HORIZONTAL;
					pivotXSimple = true;
				} else if (subtitles.mPivotX == 1.0f && subtitles.mAnchorX == 1.0f) {
					gravity |= Gravity.RIGHT;
					pivotXSimple = true;
				}
				
				if (subtitles.mPivotY == 0.0f && subtitles.mAnchorY == 0.0f) {
					gravity |= Gravity.TOP;
					pivotYSimple = true;
				} else if (subtitles.mPivotY == 0.5f && subtitles.mAnchorY == 0.5f) {
					gravity |= Gravity.CENTER_VERTICAL;
					pivotYSimple = true;
				} else if (subtitles.mPivotY == 1.0f && subtitles.mAnchorY == 1.0f) {
					gravity |= Gravity.BOTTOM;
					pivotYSimple = true;
				}
				params.gravity = gravity;

				textView.setGravity(Gravity.CENTER);
				
				if (pivotXSimple) {
					params.leftMargin += subtitles.mFramePosX;
				} else {
					// Otherwise the margin is the frame offset, plus the anchor fraction of the
					// layout size, minus the pivot fraction of the text size. For example, offset
					// 10, layout 1000, anchor 0.25, text 200 and pivot 0.5 give 10 + 250 - 100 =
					// 160.
					params.leftMargin = subtitles.mFramePosX + (int)(layout.getWidth() * subtitles.mAnchorX) 
							- (int)(textView.getMeasuredWidth() * subtitles.mPivotX);
				}

				if (pivotYSimple) {
					params.topMargin += subtitles.mFramePosY;
				} else {
					params.topMargin = subtitles.mFramePosY + (int)(layout.getHeight() * subtitles.mAnchorY)
							- (int)(textView.getMeasuredHeight() * subtitles.mPivotY);
				}
				
				textView.setLayoutParams(params);
				
				layout.addView(textView);
				
				// The main subtitle stays until removeMainSubtitle. Any other subtitle is removed
				// after mDuration seconds (2.5 gives 2500 ms), and onComplete is posted.
				if (subtitles.mMainSubtitle) {
					text = textView;
				}
				else {
					Handler handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Runnable() {
		
						@Override
						public void run() {
							MEngineHelper.runOnMainThread(new Runnable() {
								@Override
								public void run() {
									subtitles.onComplete();									
								}								
							});
							layout.removeView(textView);
						}
						
					}, (long)(subtitles.mDuration * 1000));
				}
			}
		});
	}
	
	public static void removeMainSubtitle() {
		MEngineHelper.runOnMainThread(new Runnable() {
			@Override public void run() {
				if (text != null) {
					layout.removeView(text);
					text = null;
				}
		}});
	}
	
	public static void setVolume(final float volume) {
		// Stored at once, so getVolume and the next onPrepared see the new value even before a
		// player exists.
		mediaPlayerVolume = volume;
		MEngineHelper.runOnMainThread(new Runnable() {
			@Override public void run() {
				if (player != null && mediaPlayer != null)
					try {
						mediaPlayer.setVolume(volume, volume);
					}catch (IllegalStateException exception) {}
			}});
	}
	
	public static float getVolume() {
		return mediaPlayerVolume;
	}

	/**
	 * These native hooks are called here only through runOnGLThread.
	 */
	private static native void nativeOnComplete();
	private static native void nativeOnTouchEnd(final float x, final float y);
	private static native void nativeOnTouchBegin(final float x, final float y);
	private static native void nativeOnKeyDown(final int keyCode);
	private static native void nativeOnKeyUp(final int keyCode);

	/**
	 * Checks only for a raw resource with the base name, so a file that playVideo would play from
	 * its path still reports false.
	 */
	public static boolean isVideoExists(String fName){
		String resourceName = baseName(fName);
		Context context = MEngineHelper.getContext();
		String pkgName = context.getPackageName();

		int resourceId = context.getResources().getIdentifier(resourceName, "raw", pkgName);
		return (resourceId != 0);
	}
	
	/**
	 * Strips the directory and the last extension, so "a/b/clip.v1.mp4" gives "clip.v1"; a name
	 * without a slash or a dot is returned unchanged.
	 */
	private static String baseName(String file){
		if (file.contains("/") ){
			file = file.substring(file.lastIndexOf("/") + 1);
		}
		if (file.contains(".") ){
			file = file.substring(0, file.lastIndexOf("."));
		}
		return file;
	}
}
