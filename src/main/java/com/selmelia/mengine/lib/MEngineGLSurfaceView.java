/*
 * Bridges Android input, lifecycle and screen-wake handling to an engine renderer that is driven
 * on the OpenGL thread. Touch, hover, wheel, joystick, key and gesture callbacks arrive on the UI
 * thread. They are copied into fresh arrays and handed to the renderer through queueEvent, so the
 * renderer only sees them on the GL thread. A static Handler built in init runs soft-keyboard and
 * edit-text requests on the thread that created the view, so its static entry points can be called
 * from other threads. A delayed runnable on that Handler stops keeping the screen on a while after
 * the last touch.
 */
package com.selmelia.mengine.lib;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/*
 * A view container where OpenGL ES graphics can be drawn on screen.
 */
public class MEngineGLSurfaceView extends GLSurfaceView implements GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener
{
	/**
	 * Message codes posted by the static keyboard methods below and matched in the handler's
	 * switch in init.
	 */
	private static final int HANDLER_OPEN_IME_KEYBOARD = 2;
	private static final int HANDLER_CLOSE_IME_KEYBOARD = 3;
	private static final int HANDLER_SET_MAX_LENGTH = 4;
	private static final int HANDLER_SET_VALID_SYMBOLS = 5;

	// ===========================================================
	// Fields
	// ===========================================================
    private MEngineActivity parentActivity = null;

	/**
	 * Must be set through setMEngineRenderer before the view is laid out, since onSizeChanged and
	 * every queued runnable dereference it.
	 */
	public MEngineRenderer mRenderer;

	/**
	 * Both detectors are fed every touch in onTouchEvent, before the raw pointers are forwarded.
	 */
	private GestureDetector mGestureDetector;
	private MScaleGestureDetector mScaleDetector;

    /**
     * Last key-down event not yet matched by a key-up; onKeyUp clears it and handleLastKeyEvent
     * replays it as a key-up.
     */
    private KeyEvent lastKeyDownEvent = null;

    /**
     * Key codes stored as Long, so lookups must cast the int code to long; a boxed Integer would
     * never equal a Long entry.
     */
    private Set<Long> keyCodes;

    /**
     * True means the screen may sleep after the ReloadScreenOn delay; false keeps it on for good.
     */
    private boolean deviceSleepModeEnabled = true;
    private boolean appseeEnabled = false;

    /**
     * Set in onResume and onPause so that regaining window focus while paused does not restart
     * music or video.
     */
    private boolean mIsPaused = false;
	/**
	 * Cached joystick device, replaced only when an event comes from a different device id.
	 */
	private InputDevice lastInputDevice;

	/**
	 * When non-null, it replaces the default pointer icon for every pointer.
	 */
	private PointerIcon mPointerIcon = null;

	// ===========================================================
	// Constructors
	// ===========================================================
	public MEngineGLSurfaceView(final Context context) {
		super(context);
		// init runs before any renderer is set, because GLSurfaceView accepts the EGL version and
		// config choices only before setRenderer.
		this.init();

		this.mGestureDetector = new GestureDetector(context, this);
		this.mScaleDetector = new MScaleGestureDetector(context, new MScaleGestureListener());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			this.mScaleDetector.setQuickScaleEnabled(false);
		}
	}

	private void init() {
		// Requests an OpenGL ES 2 context with 8 bits per color channel and alpha, a 16-bit depth
		// buffer and no stencil.
		this.setEGLContextClientVersion(2);
		this.setFocusableInTouchMode(true);
		this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Codes listed here, plus the back key, are the ones onKeyDown and onKeyUp report as
        // consumed.
        this.keyCodes = new HashSet<Long>();
        for(int i = 0; i < MEvent.keyCodes.length; i++)
            this.keyCodes.add(MEvent.keyCodes[i]);
        this.keyCodes.add((long)KeyEvent.KEYCODE_BACK);
        // Static self reference used by the static handler to reach a Context for the input method
        // service.
        mengineGLSurfaceView = this;
        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // every case below runs there, whatever thread posted the message.
        mGLViewHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Hides the keyboard and gives focus back to this view; losing focus then
                    // hides the edit text through its focus listener.
                    case HANDLER_CLOSE_IME_KEYBOARD:
                        if(mengineEditText != null){
                            InputMethodManager imm = (InputMethodManager) mengineGLSurfaceView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(mengineEditText.getWindowToken(), 0);
                            MEngineGLSurfaceView.this.requestFocus();
							MEngineActivity.mContext.hideSystemUI();
							android.util.Log.d ("GLSurfaceView", "HideSoftInput");
                        }
                        break;
                    case HANDLER_OPEN_IME_KEYBOARD:
                        // The soft keyboard is shown only if the edit text actually took focus,
                        // since showSoftInput needs a focused view; a hidden view can't take it.
                        if(mengineEditText != null)
                            mengineEditText.setVisibility(View.VISIBLE);
                        if(mengineEditText != null && mengineEditText.requestFocus()){
                            InputMethodManager imm = (InputMethodManager) mengineGLSurfaceView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(mengineEditText, 0);
                            android.util.Log.d ("GLSurfaceView", "ShowSoftInput");
                        }
                        break;
                    // The length travels in arg1 and the symbols string in obj, as set by the
                    // matching static senders.
                    case HANDLER_SET_MAX_LENGTH:
                        if(mengineEditText != null){
                            mengineEditText.setMaxLength(msg.arg1);
                        }
                        break;
                    case HANDLER_SET_VALID_SYMBOLS:
                        if(mengineEditText != null){
                            mengineEditText.setValidationSymbols((String) msg.obj);
                        }
                        break;
                }
            }
        };
	}

	/**
	 * Links the renderer back to this view, then tries to wrap it in an optional renderer class
	 * loaded by reflection. That class needs a (GLSurfaceView, Renderer) constructor.
	 */
	public void setMEngineRenderer(final MEngineRenderer renderer) {
		this.mRenderer = renderer;
		this.mRenderer.setParentSurfaceView(this);

		try {
			Class<?> activityClass = Class.forName("com.appsee.AppseeGLSurfaceViewRenderer");
			this.setRenderer((Renderer) activityClass.getConstructor(GLSurfaceView.class, GLSurfaceView.Renderer.class).newInstance(this, this.mRenderer));
            this.appseeEnabled = true;
            Log.d("MEngineGLSurfaceView", "appsee enabled. set appsee renderer");
		} catch (final Exception e) {
        	this.setRenderer(this.mRenderer);
            Log.d("MEngineGLSurfaceView", "appsee disabled. set default renderer");
		}
	}
    public MEngineActivity getParentActivity() {
        return parentActivity;
    }

    public void setParentActivity(MEngineActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public boolean isAppseeEnabled(){
        return appseeEnabled;
    }
    public MEngineEditText getMengineEditText() {
        return mengineEditText;
    }
    /**
     * Wires the edit text used for soft-keyboard input: it shows on focus, hides when focus
     * leaves, and sends focus back here on the Done action.
     */
    public void setMengineEditText(MEngineEditText mengineEditText) {
        this.mengineEditText = mengineEditText;
        this.mengineEditText.setFocusable(true);
        this.mengineEditText.setFocusableInTouchMode(true);
        if(mengineEditText != null){
            mengineEditText.setMEngineGLSurfaceView(this);
            // No extract UI and no fullscreen keep the keyboard from covering the game with a
            // separate full-screen editor, mostly in landscape.
            mengineEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
            mengineEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View arg0, boolean hasFocus) {
                    if (hasFocus) {
                        // Here expecting focus when onKeyDown/Up event not throw!
                        // Need till next onKeyDown/Up event with this last captured parameters.
                        handleLastKeyEvent();
                    } else {
                        // Without focus the edit text is hidden again, off the game's touches.
                        arg0.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // Done returns focus to this view, which hides the edit text through the focus
            // listener. Returning false leaves the default handling of the action in place.
            mengineEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                    switch (actionId) {
						case EditorInfo.IME_ACTION_DONE:
							MEngineGLSurfaceView.this.requestFocus();
                            break;
                    }
                    return false;
                }
            });
            // Starts with this view focused so keys and touches reach the engine, not the hidden
            // edit text.
            this.requestFocus();
        }
    }

    /**
     * Package-private; a null icon restores the default in onResolvePointerIcon.
     */
    void setCustomPointerIcon(PointerIcon icon){
		mPointerIcon = icon;
	}

	@Override
	public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
		if (mPointerIcon != null)
			return mPointerIcon;
		return super.onResolvePointerIcon(event,pointerIndex);
	}

	/**
	 * Reports the surface size to the renderer. When the activity asks for landscape but the view
	 * is still measured in portrait, width and height are swapped.
	 */
	@Override
    protected void onSizeChanged(final int pNewSurfaceWidth, final int pNewSurfaceHeight, final int pOldSurfaceWidth, final int pOldSurfaceHeight) {

		int surfaceWidth = pNewSurfaceWidth;
		int surfaceHeight = pNewSurfaceHeight;
		boolean isLandscape = false;

		if (parentActivity != null)
		{
			isLandscape = parentActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					|| parentActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
					|| parentActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		}

		// Example: landscape requested with a 1080 by 1920 surface gives the renderer 1920 by
		// 1080; a 1920 by 1080 surface passes unchanged.
		if (isLandscape && surfaceWidth < surfaceHeight)
		{
			int temp = surfaceWidth;
			surfaceWidth = surfaceHeight;
			surfaceHeight = temp;
		}

        this.mRenderer.setScreenWidthAndHeight(surfaceWidth, surfaceHeight);
    }

    /**
     * Clears the paused flag first, so a focus change during resume may restart media. It also
     * hides system UI and restarts the sleep timer.
     */
    @Override
    public void onResume(){
        mIsPaused = false;
        super.onResume();
        MEngineActivity.mContext.hideSystemUI();
        this.ReloadScreenOn();
        // Queued after super.onResume, so the renderer gets its resume on the GL thread once that
        // thread is running again.
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleOnResume();
            }
        });
        // If the window already has focus, onWindowFocusChanged may not fire again, so
        // focus-gained and the media foreground calls are sent here.
        if (this.hasWindowFocus()){
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    MEngineGLSurfaceView.this.mRenderer.handleOnWindowFocusChanged(true);
                }
            });
            MMusic.onEnterForeground();
            MVideo.onEnterForeground();
        }
    }

    @Override
    public void onPause() {
        mIsPaused = true;
        if (this.hasWindowFocus()){
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    MEngineGLSurfaceView.this.mRenderer.handleOnWindowFocusChanged(false);
                }
            });
        }
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleOnPause();
            }
        });
        super.onPause();
        MMusic.onEnterBackground();
    }

	/**
	 * Music resumes only when the view is not paused, but video is sent to the background on any
	 * focus loss. The renderer is told the new focus either way.
	 */
	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
        if (hasFocus){
            ReloadScreenOn();
            MEngineActivity.mContext.hideSystemUI();
            if (!mIsPaused){
                MMusic.onEnterForeground();
                MVideo.onEnterForeground();
            }
        } else {
            MVideo.onEnterBackground();
        }
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleOnWindowFocusChanged(hasFocus);
            }
        });
    }

    /**
     * Sends the sticks and triggers as three pseudo-pointers with action MJOYSTICK: left stick,
     * right stick, and the brake/gas pair as x and y of the third. A negative historyPos reads
     * the current sample.
     */
    private void processJoystickInput(MotionEvent event,
									  int historyPos)
	{
		float maxLeftStickX = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_X, historyPos);
		float maxLeftStickY = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_Y, historyPos);
		float maxRightStickX = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_Z, historyPos);
		float maxRightStickY = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_RZ, historyPos);
		float maxTriggerL = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_BRAKE, historyPos);
		float maxTriggerR = getCenteredAxis(event, lastInputDevice, MotionEvent.AXIS_GAS, historyPos);

		final int eventsCount = 3;

		int[] rnd_ids = new int[eventsCount];
		int[] rnd_actions = new int[eventsCount];
		float[] rnd_x = new float[eventsCount];
		float[] rnd_y = new float[eventsCount];
		float[] rnd_p = new float[eventsCount];
		int[] rnd_toolTypes = new int[eventsCount];

		// Every pseudo-pointer shares id 1 and the joystick action, with zero pressure and tool
		// type.
		for (int id = 0; id < eventsCount; id++)
		{
			rnd_ids[id] = 1;
			rnd_actions[id] = MEvent.MJOYSTICK;
			rnd_p[id] = 0;
			rnd_toolTypes[id] = 0;
		}

		rnd_x[0] = maxLeftStickX;
		rnd_x[1] = maxRightStickX;
		rnd_x[2] = maxTriggerL;
		rnd_y[0] = maxLeftStickY;
		rnd_y[1] = maxRightStickY;
		rnd_y[2] = maxTriggerR;

		this.queueEvent(new Runnable() {
			@Override
			public void run() {
				// The arrays are local and captured, so each queued runnable keeps its own sample
				// even when several are queued from one batch.
				MEngineGLSurfaceView.this.mRenderer.handleOnEvent(eventsCount, rnd_ids, rnd_actions, rnd_x, rnd_y, rnd_p, rnd_toolTypes, 0);
			}
		});
	}

	/**
	 * Returns the axis value, or 0 inside the device's flat dead zone or when the device lacks the
	 * axis. Example: flat 0.1 turns 0.05 into 0, while -0.4 is returned as is.
	 */
	private static float getCenteredAxis(MotionEvent event, InputDevice device, int axis, int historyPos)
	{
		final InputDevice.MotionRange range = device.getMotionRange(axis, event.getSource());
		if (range != null)
		{
			final float flat = range.getFlat();

			float value = historyPos < 0 ? event.getAxisValue(axis)
					: event.getHistoricalAxisValue(axis, historyPos);

			if (Math.abs(value) > flat)
			{
				return value;
			}
		}

		return 0;
	}

    /**
     * While the edit text has focus, every generic motion is refused so it goes to the keyboard
     * side. Otherwise pointer hover and wheel events and joystick moves are forwarded, and false
     * is returned in each case.
     */
    @Override
    public boolean onGenericMotionEvent(final MotionEvent event) {
		if (mengineEditText.hasFocus()){
			return false;
		} else {
			// Source classes are bit flags, so a device can match both this pointer branch and the
			// joystick branch below.
			if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) == InputDevice.SOURCE_CLASS_POINTER) {
				switch (event.getAction()){
					case MotionEvent.ACTION_HOVER_MOVE:
						// Every hovering pointer is reported as a mouse move with zero pressure;
						// the arrays are fresh because the runnable reads them later.
						final int pointersCount = event.getPointerCount();
						// Create the new arrays to store the events read from the mouse
						final int[] mouse_ids = new int[pointersCount];
						final int[] mouse_actions = new int[pointersCount];
						final float[] mouse_x = new float[pointersCount];
						final float[] mouse_y = new float[pointersCount];
						final float[] mouse_p = new float[pointersCount];
						final int[] mouse_toolTypes = new int[pointersCount];
						// Let's get the data information from the touch event
						for (int idx = 0; idx < pointersCount; idx++) {
							mouse_ids[idx] = event.getPointerId(idx);
							mouse_x[idx] = event.getX(idx);
							mouse_y[idx] = event.getY(idx);
							mouse_p[idx] = 0;
							mouse_toolTypes[idx] = event.getToolType(idx);
						}
						for (int idx = 0; idx < pointersCount; idx++) {
							// MMOUSEMOVE marks hover movement, which the engine tells apart from
							// touch moves (MTOUCHCONTINUE).
							mouse_actions[idx] = MEvent.MMOUSEMOVE;
						}
						this.queueEvent(new Runnable() {
							@Override
							public void run() {
								MEngineGLSurfaceView.this.mRenderer.handleOnEvent(pointersCount, mouse_ids, mouse_actions, mouse_x, mouse_y, mouse_p, mouse_toolTypes, 0);
							}
						});
						break;
					// Hover enter and exit send nothing; only movement inside the view is
					// reported.
					case MotionEvent.ACTION_HOVER_ENTER:
						break;
					case MotionEvent.ACTION_HOVER_EXIT:
						break;
					case MotionEvent.ACTION_SCROLL:
						final int[] mouse_Wheel_ids = new int[1];
						mouse_Wheel_ids[0] = 0;
						final float[] mouse_Wheel_x = new float[1];
						mouse_Wheel_x[0] = event.getX();
						final float[] mouse_Wheel_y = new float[1];
						mouse_Wheel_y[0] = event.getY();
						final float[] mouse_Wheel_p = new float[1];
						// The vertical wheel amount goes in the pressure slot, since the engine
						// event has no other float for it; MWHEEL marks a wheel event.
						mouse_Wheel_p[0] = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
						final int[] mouse_Wheel_toolTypes = new int[1];
						mouse_Wheel_toolTypes[0] = 0;
						final int[] mouse_Wheel_actions = new int[1];
						mouse_Wheel_actions[0] = MEvent.MWHEEL;
						this.queueEvent(new Runnable() {
							@Override
							public void run() {
								MEngineGLSurfaceView.this.mRenderer.handleOnEvent(1, mouse_Wheel_ids, mouse_Wheel_actions, mouse_Wheel_x, mouse_Wheel_y, mouse_Wheel_p, mouse_Wheel_toolTypes, 0);
							}
						});
						break;
				}
			}

			// Only ACTION_MOVE from a joystick-class source is handled; button presses on such
			// devices arrive as key events.
			if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK)
					== InputDevice.SOURCE_CLASS_JOYSTICK
					&&
					event.getAction() == MotionEvent.ACTION_MOVE) {

				// If the input device is different from last event
				if (lastInputDevice == null || lastInputDevice.getId() != event.getDeviceId())
				{
					// Get the event device
					lastInputDevice = event.getDevice();
					// With no device the event is dropped and the cache stays null, so the next
					// event tries again.
					if (lastInputDevice == null)
					{
						return false;
					}
				}

				// Process all historical movement samples in the batch
				final int historySize = event.getHistorySize();

				// Batched samples are sent oldest first, then the current one. Example: a history
				// size of 3 queues four joystick events.
				for (int i = 0; i < historySize; i++)
				{
					processJoystickInput(event, i);
				}

				// Process the current movement sample in the batch
				processJoystickInput(event, -1);

				return false;
			}
			return false;
		}
	}

	/**
	 * Sends every touch to the gesture and scale detectors, then forwards all pointers with one
	 * engine action per pointer.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		mGestureDetector.onTouchEvent(event);
		mScaleDetector.onTouchEvent(event);

		// New arrays for each event, because the queued runnable reads them later on the GL
		// thread.
		final int pointerNumber = event.getPointerCount();
		final int[] ids = new int[pointerNumber];
		final float[] xs = new float[pointerNumber];
		final float[] ys = new float[pointerNumber];
		final float[] rnd_p = new float[pointerNumber];
		final int[] toolTypes = new int[pointerNumber];
		final int[] actions = new int[pointerNumber];

		for (int idx = 0; idx < pointerNumber; ++idx) {
			ids[idx] = event.getPointerId(idx);
			xs[idx] = event.getX(idx);
			ys[idx] = event.getY(idx);
			rnd_p[idx] = 0;
			toolTypes[idx] = event.getToolType(idx);
		}

		// Engine actions: 0 = down, 1 = up, 2 = move, 3 = cancel
		int maskedAction = event.getActionMasked();
        switch (maskedAction) {
            // DOWN and UP carry one pointer, so only index 0 gets an action.
            case MotionEvent.ACTION_DOWN:
                actions[0] = MEvent.MTOUCHBEGIN;
                break;
            // Marks only the pointer that changed. Example: ids [0, 1] with pointer 1 going down
            // gives [MTOUCHCONTINUE, MTOUCHBEGIN].
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int pointerIndex = event.getActionIndex();
                final int actionPointerId = event.getPointerId(pointerIndex);
                for (int idx = 0; idx < pointerNumber; idx++) {
                    if (ids[idx] == actionPointerId) {
                        actions[idx] = MEvent.MTOUCHBEGIN;
                    } else {
                        actions[idx] = MEvent.MTOUCHCONTINUE;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // Each finger lift restarts the screen-sleep countdown in ReloadScreenOn.
                this.ReloadScreenOn();
                actions[0] = MEvent.MTOUCHEND;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                this.ReloadScreenOn();
                final int pointerIndex = event.getActionIndex();
                final int actionPointerId = event.getPointerId(pointerIndex);
                for (int idx = 0; idx < pointerNumber; idx++) {
                    if (ids[idx] == actionPointerId) {
                        actions[idx] = MEvent.MTOUCHEND;
                    } else {
                        actions[idx] = MEvent.MTOUCHCONTINUE;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                for (int idx = 0; idx < pointerNumber; idx++) {
                    actions[idx] = MEvent.MTOUCHCANCELLED;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int idx = 0; idx < pointerNumber; idx++) {
                    actions[idx] = MEvent.MTOUCHCONTINUE;
                }
                break;
        }

        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleOnEvent(pointerNumber, ids, actions, xs, ys, rnd_p, toolTypes, 0);
            }
        });
        // Returns true even for unmapped actions, so the view keeps receiving the rest of the
        // gesture.
        return true;
	}

	/**
	 * The gesture callbacks that return false pass nothing to the engine; only long press and
	 * double tap are forwarded.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
	/**
	 * Coordinates are read now, because the event object must not be used after this callback
	 * returns.
	 */
	@Override
	public void onLongPress(MotionEvent event) {
		final float x = event.getX();
        final float y = event.getY();
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                // MLONGTAP marks a long press, MDOUBLETAP a double tap and MSCALE a pinch step
                // for the engine's gesture handler.
                MEngineGLSurfaceView.this.mRenderer.handleGestureEvent(MEvent.MLONGTAP, x, y, 0.f, 0.f, 0.f);
            }
        });
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Sends the first tap's position; the return value is ignored because onTouchEvent also
	 * forwards the raw touches.
	 */
	@Override
	public boolean onDoubleTap(MotionEvent event) {
		final float x = event.getX();
        final float y = event.getY();
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleGestureEvent(MEvent.MDOUBLETAP, x, y, 0.f, 0.f, 0.f);
            }
        });
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		return false;
	}

    /**
     * Any key-up clears the pending key-down, even if it belongs to another key.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event){
        this.lastKeyDownEvent = null;
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleKeyEvent(MEvent.MKEYUP, keyCode);
			}
        });
        // Every key is forwarded to the engine, but only listed codes are reported as consumed.
        return this.keyCodes.contains((long) keyCode);
    }
    /**
     * Stores the event so handleLastKeyEvent can release this key if the edit text takes focus
     * before the key-up arrives here.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event){
        this.lastKeyDownEvent = event;
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                MEngineGLSurfaceView.this.mRenderer.handleKeyEvent(MEvent.MKEYDOWN, keyCode);
			}
        });
        return this.keyCodes.contains((long)keyCode);
    }

    /**
     * Called when the edit text gains focus. It sends a key-up for the stored key-down so the
     * engine gets a matching release; nothing is sent when none is pending.
     */
    public void handleLastKeyEvent() {
        if (lastKeyDownEvent != null)
            this.onKeyUp(lastKeyDownEvent.getKeyCode(), lastKeyDownEvent);
    }

	/**
	 * Turns scale factors into a step relative to the last reported factor and queues each step as
	 * an MSCALE gesture.
	 */
	class MScaleGestureListener extends MScaleGestureDetector.SimpleOnScaleGestureListener {

		private float previousScaleFactor;

		@Override
		public boolean onScaleBegin(final MScaleGestureDetector detector) {
			this.previousScaleFactor = detector.getScaleFactor();
			return super.onScaleBegin(detector);
		}

		@Override
		public boolean onScale(final MScaleGestureDetector detector) {
			// Example: a previous factor of 1.2 and a current factor of 1.5 send a step of 1.25,
			// and 1.5 becomes the new previous value.
			final float scalar = detector.getScaleFactor() / this.previousScaleFactor;
			this.previousScaleFactor = detector.getScaleFactor();
			MEngineGLSurfaceView.this.queueEvent(new Runnable() {
				@Override
				public void run() {
					MEngineGLSurfaceView.this.mRenderer.handleGestureEvent(MEvent.MSCALE, detector.getFocusX(), detector.getFocusY(), 0.f, 0.f, scalar);
				}
			});

			return super.onScale(detector);
		}
	}

    /**
     * Static so they can be called without a view reference; each posts a message that runs later
     * on the handler thread.
     */
    public static void openIMEKeyboard() {
        Message msg = new Message();
        msg.what = HANDLER_OPEN_IME_KEYBOARD;
        mGLViewHandler.sendMessage(msg);
    }

    public static void closeIMEKeyboard() {
        Message msg = new Message();
        msg.what = HANDLER_CLOSE_IME_KEYBOARD;
        mGLViewHandler.sendMessage(msg);
    }

    public static void setMEditTextMaxLength(int maxLength) {
        Message msg = new Message();
        msg.what = HANDLER_SET_MAX_LENGTH;
        msg.arg1 = maxLength;
        mGLViewHandler.sendMessage(msg);
    }

    public static void setEditTextValidSymbols(String symbols) {
        Message msg = new Message();
        msg.what = HANDLER_SET_VALID_SYMBOLS;
        msg.obj = symbols;
        mGLViewHandler.sendMessage(msg);
    }

    /**
     * Disabling sleep keeps the screen on and cancels the pending sleep runnable. Enabling it
     * restarts the countdown through ReloadScreenOn.
     */
    public void setDeviceSleepMode(boolean deviceSleepMode) {
        deviceSleepModeEnabled = deviceSleepMode;
        this.setKeepScreenOn(!deviceSleepModeEnabled);
        if (deviceSleepModeEnabled) {
            ReloadScreenOn();
        }else{
            mGLViewHandler.removeCallbacks(mGoToSleepRunnable);
        }
    }

    public boolean getDeviceSleepMode() {
        return deviceSleepModeEnabled;
    }

    /**
     * Keeps the screen on now and schedules the release, so the screen may turn off about two
     * minutes after the last call. It does nothing while sleep is disabled.
     */
    public void ReloadScreenOn(){
        if (deviceSleepModeEnabled) {
            int screenOffTimeout = Settings.System.getInt(MEngineActivity.mContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);

            setKeepScreenOn(true);
            mGLViewHandler.removeCallbacks(mGoToSleepRunnable);

            // Example: a 30000 ms system timeout gives a 90000 ms delay. A 300000 ms timeout gives
            // a negative value, so keep-on is released at once, and an unreadable setting of -1
            // gives 120001 ms.
            int timeToSleep = (120 * 1000) - screenOffTimeout;
            if (timeToSleep  > 0)
                mGLViewHandler.postDelayed(mGoToSleepRunnable, timeToSleep);
            else
                setKeepScreenOn(false);
        }
    }

    /**
     * Posted by ReloadScreenOn and removed by it and by setDeviceSleepMode, so at most one release
     * is pending.
     */
    Runnable mGoToSleepRunnable = new Runnable () {
        @Override
        public void run(){
            setKeepScreenOn(false);
        };
    };

    /**
     * Static, so the latest constructed view replaces any earlier one for the handler's uses.
     */
    private static MEngineGLSurfaceView mengineGLSurfaceView;
    /**
     * Shared by every instance and rebuilt by each init; the static keyboard methods need a view
     * to have been constructed first.
     */
    private static Handler mGLViewHandler;
    /**
     * Stays null until setMengineEditText; the handler cases check for null before using it.
     */
    private MEngineEditText mengineEditText;
}
