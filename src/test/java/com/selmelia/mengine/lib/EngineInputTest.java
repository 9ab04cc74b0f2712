package com.selmelia.mengine.lib;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.selmelia.rh.MainActivity;
import com.selmelia.testing.EngineLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/** The engine's rendering, input and text input jobs, run from the started game. */
@RunWith(RobolectricTestRunner.class)
public class EngineInputTest
{
    private ActivityController<MainActivity> game;
    private MEngineGLSurfaceView view;
    private long mark;
    private long time;

    @Before
    public void startGame() throws Exception
    {
        mark = EngineLog.mark();
        // Only create() runs here, so the orientation is requested before the later lifecycle
        // steps.
        game = Robolectric.buildActivity(MainActivity.class).create();
        // The manifest asks for sensorLandscape; Robolectric leaves applying it to the test.
        game.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Top-resumed and window focus are delivered as on a device, so the engine sees resume and
        // focus before each test.
        game.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true);
        idle();
        // The GL view is the first child of the first child of the content frame; changing the
        // layout breaks this lookup.
        view = (MEngineGLSurfaceView) ((ViewGroup) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Events are stamped with this time, and the tests advance it by hand.
        time = SystemClock.uptimeMillis();
    }

    @Test
    public void surfaceReachesTheEngine() throws Exception
    {
        List<String> calls = new ArrayList<>();
        // A proxy GL10 records each call as text instead of drawing.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) ->
        {
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        });
        // Called as the GL thread calls them once a surface exists; the 320x470 screen is a portrait one.
        view.mRenderer.onSurfaceCreated(gl, null);
        // A portrait 320x470 surface reaches glViewport and the engine as 470x320. glClear[16384]
        // is GL_COLOR_BUFFER_BIT.
        view.mRenderer.onSurfaceChanged(gl, 320, 470);
        view.mRenderer.onDrawFrame(gl);
        assertEquals("[glViewport[0, 0, 470, 320], glClearColor[0.0, 0.0, 0.0, 1.0], glClear[16384]]", calls.toString());
        assertEquals(Arrays.asList("SN2 nativeInit(470, 320)", "SN2 nativeResize(470, 320)", "SN2 nativeRender()"),
                lines("SN2 nativeInit", "SN2 nativeResize", "SN2 nativeRender"));

        String table = lines("SN2 nativeSetSystemKeys(").get(0);
        assertTrue(table.startsWith("SN2 nativeSetSystemKeys(124, ["));
        // length − 2 drops the closing "])" so that only the comma-separated codes remain.
        List<String> keys = Arrays.asList(table.substring(table.indexOf('[') + 1, table.length() - 2).split(","));
        assertEquals(124, keys.size());
        // The engine reads a key by its position: 0 left, 7 enter, 25 A, 61 numpad 0, 100 and 123 unused, 122 select.
        int[][] positions = {{0, 21}, {7, 66}, {25, 29}, {61, 144}, {78, 117}, {100, 0}, {101, 117}, {109, 96}, {122, 109}, {123, 0}};
        for (int[] position : positions)
            assertEquals(String.valueOf(position[1]), keys.get(position[0]));
    }

    @Test
    public void focusPauseAndResumeReachTheEngine() throws Exception
    {
        // Pause drops focus before nativeOnPause, and resume restores it after nativeOnResume. The
        // first two lines come from startGame.
        game.pause().resume();
        assertEquals(Arrays.asList("SN2 nativeOnResume()", "SN2 nativeOnWindowFocusChanged(true)", "SN2 nativeOnWindowFocusChanged(false)",
                "SN2 nativeOnPause()", "SN2 nativeOnResume()", "SN2 nativeOnWindowFocusChanged(true)"), lines("SN2 nativeOn"));
    }

    @Test
    public void touchesGiveEachPointerItsAction() throws Exception
    {
        // A tap at the top of the window reaches the engine, not its closed edit text.
        game.get().getWindow().getDecorView().dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 60, 20));
        game.get().getWindow().getDecorView().dispatchTouchEvent(motion(ACTION_UP, TOOL_TYPE_FINGER, 0, 0, 60, 20));
        assertTrue(view.hasFocus());
        // The second touch starts a second later, so it is not taken as a double tap on the first.
        time += 1000;
        view.dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 200, 300));
        // The index bits name the pointer that goes down: 1 << ACTION_POINTER_INDEX_SHIFT is
        // pointer 1.
        view.dispatchTouchEvent(motion(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), TOOL_TYPE_FINGER, 0, 0, 200, 300, 1, 400, 100));
        view.dispatchTouchEvent(motion(ACTION_MOVE, TOOL_TYPE_FINGER, 0, 0, 210, 310, 1, 410, 110));
        // Without index bits, ACTION_POINTER_UP names pointer 0, so pointer 0 lifts while pointer
        // 1 moves.
        view.dispatchTouchEvent(motion(ACTION_POINTER_UP, TOOL_TYPE_FINGER, 0, 0, 210, 310, 1, 410, 110));
        // The cancel carries only pointer 1, the one still down.
        view.dispatchTouchEvent(motion(ACTION_CANCEL, TOOL_TYPE_FINGER, 0, 1, 410, 110));
        // The third list holds one action per pointer: 0 down, 1 up, 2 move, 3 cancel. Only the
        // pointer that the action names gets down or up. The sixth list is 1 for a finger.
        assertEquals(Arrays.asList(
                "SN2 nativeOnEvent(1, [0], [0], [60], [20], [0], [1], 0)",
                "SN2 nativeOnEvent(1, [0], [1], [60], [20], [0], [1], 0)",
                "SN2 nativeOnEvent(1, [0], [0], [200], [300], [0], [1], 0)",
                "SN2 nativeOnEvent(2, [0,1], [2,0], [200,400], [300,100], [0,0], [1,1], 0)",
                "SN2 nativeOnEvent(2, [0,1], [2,2], [210,410], [310,110], [0,0], [1,1], 0)",
                "SN2 nativeOnEvent(2, [0,1], [1,2], [210,410], [310,110], [0,0], [1,1], 0)",
                "SN2 nativeOnEvent(1, [1], [3], [410], [110], [0], [1], 0)"), lines("SN2 nativeOnEvent"));
    }

    @Test
    public void mouseWheelAndGamepadEncoding() throws Exception
    {
        view.dispatchGenericMotionEvent(motion(ACTION_HOVER_MOVE, TOOL_TYPE_MOUSE, InputDevice.SOURCE_MOUSE, 0, 50, 60));
        // The scroll line carries the wheel value -1 in the fifth list. The sixth list reads 3 for
        // a mouse.
        view.dispatchGenericMotionEvent(motion(ACTION_SCROLL, TOOL_TYPE_MOUSE, InputDevice.SOURCE_MOUSE, 0, 50, 60, AXIS_VSCROLL, -1));

        InputDevice.Builder pad = new InputDevice.Builder().setSources(InputDevice.SOURCE_JOYSTICK);
        // Every axis has flat 0.1, so a value within 0.1 of rest, like Z at 0.05, reports 0.
        for (int axis : new int[] {AXIS_X, AXIS_Y, AXIS_Z, AXIS_RZ, AXIS_BRAKE, AXIS_GAS})
            pad.addMotionRange(axis, InputDevice.SOURCE_JOYSTICK, -1, 1, 0.1f, 0, 0);
        // The right stick's x rests inside the flat zone.
        MotionEvent sticks = motion(ACTION_MOVE, TOOL_TYPE_UNKNOWN, InputDevice.SOURCE_JOYSTICK, 0, 0.5f, -0.5f,
                AXIS_Z, 0.05f, AXIS_RZ, 1, AXIS_BRAKE, 0.25f, AXIS_GAS, 0.75f);
        shadowOf(sticks).setDevice(pad.build());
        view.dispatchGenericMotionEvent(sticks);
        // The pad line packs three (x, y) pairs: the left stick (X, Y), the right stick (Z, RZ)
        // with Z flattened, and the triggers (BRAKE, GAS).
        assertEquals(Arrays.asList(
                "SN2 nativeOnEvent(1, [0], [10], [50], [60], [0], [3], 0)",
                "SN2 nativeOnEvent(1, [0], [7], [50], [60], [-1], [0], 0)",
                "SN2 nativeOnEvent(3, [1,1,1], [18,18,18], [0.5,0,0.25], [-0.5,1,0.75], [0,0,0], [0,0,0], 0)"), lines("SN2 nativeOnEvent"));
    }

    @Test
    public void doubleTapLongPressAndPinchAreGestures() throws Exception
    {
        view.dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 100, 120));
        time += 50;
        view.dispatchTouchEvent(motion(ACTION_UP, TOOL_TYPE_FINGER, 0, 0, 100, 120));
        time += 100;
        // The second down comes 100 ms later and 2 px away, so the engine gets a double tap (22)
        // at the first tap's position.
        view.dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 102, 121));
        view.dispatchTouchEvent(motion(ACTION_UP, TOOL_TYPE_FINGER, 0, 0, 102, 121));
        idle();

        // Event time is resynced to the looper clock, so the long-press timeout counts from this
        // down.
        time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 60, 70));
        // Idling past the long-press timeout fires the long press (23) at the down position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(motion(ACTION_UP, TOOL_TYPE_FINGER, 0, 0, 60, 70));

        // Both fingers move apart around (250, 250): the spans are 283, 424, 566 and 707 px.
        time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(motion(ACTION_DOWN, TOOL_TYPE_FINGER, 0, 0, 150, 150));
        // Step 0 adds the second finger; steps 1 to 3 move each finger 50 px further out on each
        // axis.
        for (int step = 0; step < 4; step++)
            view.dispatchTouchEvent(motion(step == 0 ? ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT) : ACTION_MOVE,
                    TOOL_TYPE_FINGER, 0, 0, 150 - 50 * step, 150 - 50 * step, 1, 350 + 50 * step, 350 + 50 * step));
        // The scale is the ratio to the previous step, not to the start of the pinch.
        assertEquals(Arrays.asList(
                "SN2 nativeOnEvent(2, [0,0], [22,22], [100,0], [120,0], [0,0], [0,0], 0)",
                "SN2 nativeOnEvent(2, [0,0], [23,23], [60,0], [70,0], [0,0], [0,0], 0)",
                "SN2 nativeOnEvent(2, [0,0], [24,24], [250,0], [250,0], [1,1], [0,0], 0)",
                "SN2 nativeOnEvent(2, [0,0], [24,24], [250,0], [250,0], [1.33333,1.33333], [0,0], 0)",
                "SN2 nativeOnEvent(2, [0,0], [24,24], [250,0], [250,0], [1.25,1.25], [0,0], 0)"), lines("SN2 nativeOnEvent(2, [0,0]"));
    }

    @Test
    public void keysTravelAsTheirCode() throws Exception
    {
        // Handled keys return true. A reaches the engine as key 29, with action 4 on down and 5 on
        // up.
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // A key outside the table still reaches the engine but is left to the system.
        assertFalse(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(Arrays.asList(
                "SN2 nativeOnEvent(1, [0], [4], [0], [0], [0], [0], 29)",
                "SN2 nativeOnEvent(1, [0], [5], [0], [0], [0], [0], 29)",
                "SN2 nativeOnEvent(1, [0], [4], [0], [0], [0], [0], 4)",
                "SN2 nativeOnEvent(1, [0], [4], [0], [0], [0], [0], 24)"), lines("SN2 nativeOnEvent"));
    }

    @Test
    public void engineTextInputRunsBothWays() throws Exception
    {
        MEngineEditText edit = view.getMengineEditText();
        InputMethodManager ime = (InputMethodManager) game.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opening is posted to the main thread. Only after idling does the edit text have focus
        // and the soft keyboard show.
        MEngineGLSurfaceView.openIMEKeyboard();
        idle();
        assertTrue(edit.hasFocus());
        assertTrue(shadowOf(ime).isSoftInputVisible());

        // A trailing newline reaches the engine as an enter key (66), down then up.
        edit.setTextCpp("go\n");
        idle();
        // The length cap applies only to input set after it.
        MEngineGLSurfaceView.setMEditTextMaxLength(5);
        idle();
        // With a length cap the emoji filter still refuses the whole input.
        edit.setTextCpp("a\uD83D\uDE00");
        idle();
        assertEquals("", edit.getText().toString());
        MEngineGLSurfaceView.setEditTextValidSymbols("abc");
        idle();
        // The length cap keeps "c4abb", then the valid symbols keep "cabb".
        edit.setTextCpp("c4abba");
        // A cursor position past the end is clamped to the text length, so 9 reaches the engine as
        // nativeSelectionChanged(4, 0).
        edit.setCursorPositionCpp(9);
        edit.selectTextCpp(1, 2);
        idle();
        assertEquals("cabb", edit.getText().toString());
        assertTrue(lines("SN2 ").containsAll(Arrays.asList("SN2 nativeOnEvent(1, [0], [4], [0], [0], [0], [0], 66)",
                "SN2 nativeOnEvent(1, [0], [5], [0], [0], [0], [0], 66)", "SN2 nativeTextChanged(\"cabb\")",
                "SN2 nativeSelectionChanged(4, 0)", "SN2 nativeSelectionChanged(1, 2)")));

        // Closing hides the keyboard and the edit text and gives focus back to the GL view.
        MEngineGLSurfaceView.closeIMEKeyboard();
        idle();
        assertTrue(view.hasFocus());
        assertFalse(shadowOf(ime).isSoftInputVisible());
        assertFalse(edit.isShown());
    }

    /** What reached the engine once the GL thread has run every event queued so far. */
    private List<String> lines(String... prefixes) throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        view.queueEvent(done::countDown);
        // The five-second bound makes a stalled GL thread fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return EngineLog.since(mark, prefixes);
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One event at the current time: pointers as (id, x, y) triples, or one pointer followed by (axis, value) pairs. */
    private MotionEvent motion(int action, int toolType, int source, float... values)
    {
        boolean axes = source == InputDevice.SOURCE_JOYSTICK || action == ACTION_SCROLL;
        // Touch events take three floats per pointer, so six values make two pointers.
        int count = axes ? 1 : values.length / 3;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++)
        {
            properties[i] = new PointerProperties();
            properties[i].id = (int) values[3 * i];
            properties[i].toolType = toolType;
            coords[i] = new PointerCoords();
            coords[i].x = values[3 * i + 1];
            coords[i].y = values[3 * i + 2];
        }
        for (int i = 3; axes && i < values.length; i += 2)
            coords[0].setAxisValue((int) values[i], values[i + 1]);
        // Source 0 stands for the touchscreen. The down time and event time are both the current
        // time.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                source == 0 ? InputDevice.SOURCE_TOUCHSCREEN : source, 0);
    }
}
