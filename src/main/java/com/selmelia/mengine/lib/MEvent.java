package com.selmelia.mengine.lib;

import android.view.KeyEvent;

/**
 * Event type constants and the key table shared with the native engine. Values and positions must
 * stay in step with the native side.
 */
class MEvent {
    // Input event types passed to the native engine.
    static final int MTOUCHBEGIN = 0;        // on mouse down or multitouch start
    static final int MTOUCHEND = 1;          // on mouse up or multitouch end
    static final int MTOUCHCONTINUE = 2;     // on mouse move or multitouch move
    static final int MTOUCHCANCELLED = 3;    // on mouse cancellation of multitouch event
    static final int MKEYDOWN = 4;           // on key down
    static final int MKEYUP = 5;             // on key up
    static final int MKEYCHAR = 6;           // on key char translation
    static final int MWHEEL = 7;             // on mouse wheel or gesture to the touchpad
    static final int MMAGNIFY = 8;           // on magnifying glass on trackpad/touchpad
    static final int MACCEL = 9;             // Accelerometer input provided as Accel event
    static final int MMOUSEMOVE = 10;        // on mouse move
    static final int MMOUSEDOWN = 11;        // on mouse down
    static final int MMOUSEUP = 12;          // on mouse up
    static final int MMOUSECANCEL = 13;      // on mouse cancel
    static final int MLOSTFOCUS = 14;        // when the game lost focus
    static final int MGOTFOCUS = 15;         // when the game gained focus
    static final int MENTERBACKGROUND = 16;  // when the app goes into background
    static final int MENTERFOREGROUND = 17;  // when the app goes into foreground
    static final int MJOYSTICK = 18;         // on GamePad event
    static final int MHEADTRACKING = 19;     // on head tracking event
    static final int MFULLSCREEN = 20;       // on dispatched fullscreen event
    static final int MWINDOWED = 21;		     // on dispatched windowed event
    static final int MDOUBLETAP = 22;        // on dispatched double tap event
    static final int MLONGTAP = 23;          // on dispatched long tap event
    static final int MSCALE = 24;            // on dispatched pinch-pop scale
    static final int MREACHABILITYCHANGED = 25; // on Reachability state change

    /**
     * The native side reads keys by array index, so inserting or reordering entries shifts every
     * later key. The zeros are placeholders that keep later positions in place. KEYCODE_META_LEFT
     * appears twice, at two different indices.
     */
    static final long[] keyCodes = new long[] {
            KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_SPACE,
            KeyEvent.KEYCODE_SHIFT_LEFT,
            KeyEvent.KEYCODE_SHIFT_RIGHT,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_CTRL_RIGHT,
            KeyEvent.KEYCODE_CTRL_LEFT,
            KeyEvent.KEYCODE_F1,
            KeyEvent.KEYCODE_F2,
            KeyEvent.KEYCODE_F3,
            KeyEvent.KEYCODE_F4,
            KeyEvent.KEYCODE_F5,
            KeyEvent.KEYCODE_F6,
            KeyEvent.KEYCODE_F7,
            KeyEvent.KEYCODE_F8,
            KeyEvent.KEYCODE_F9,
            KeyEvent.KEYCODE_F10,
            KeyEvent.KEYCODE_F11,
            KeyEvent.KEYCODE_F12,
            KeyEvent.KEYCODE_DEL,
            KeyEvent.KEYCODE_TAB,
            KeyEvent.KEYCODE_ESCAPE,

            KeyEvent.KEYCODE_A,
            KeyEvent.KEYCODE_B,
            KeyEvent.KEYCODE_C,
            KeyEvent.KEYCODE_D,
            KeyEvent.KEYCODE_E,
            KeyEvent.KEYCODE_F,
            KeyEvent.KEYCODE_G,
            KeyEvent.KEYCODE_H,
            KeyEvent.KEYCODE_I,
            KeyEvent.KEYCODE_J,
            KeyEvent.KEYCODE_K,
            KeyEvent.KEYCODE_L,
            KeyEvent.KEYCODE_M,
            KeyEvent.KEYCODE_N,
            KeyEvent.KEYCODE_O,
            KeyEvent.KEYCODE_P,
            KeyEvent.KEYCODE_Q,
            KeyEvent.KEYCODE_R,
            KeyEvent.KEYCODE_S,
            KeyEvent.KEYCODE_T,
            KeyEvent.KEYCODE_U,
            KeyEvent.KEYCODE_V,
            KeyEvent.KEYCODE_W,
            KeyEvent.KEYCODE_X,
            KeyEvent.KEYCODE_Y,
            KeyEvent.KEYCODE_Z,
            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_NUMPAD_0,
            KeyEvent.KEYCODE_NUMPAD_1,
            KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3,
            KeyEvent.KEYCODE_NUMPAD_4,
            KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6,
            KeyEvent.KEYCODE_NUMPAD_7,
            KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9,
            KeyEvent.KEYCODE_NUMPAD_MULTIPLY,
            KeyEvent.KEYCODE_NUMPAD_ADD,
            KeyEvent.KEYCODE_NUMPAD_SUBTRACT,
            KeyEvent.KEYCODE_NUMPAD_DOT,
            KeyEvent.KEYCODE_NUMPAD_DIVIDE,
            KeyEvent.KEYCODE_CLEAR,
            KeyEvent.KEYCODE_MENU,
            KeyEvent.KEYCODE_META_LEFT,
            KeyEvent.KEYCODE_META_RIGHT,
            KeyEvent.KEYCODE_NUM_LOCK,
            KeyEvent.KEYCODE_SCROLL_LOCK,
            KeyEvent.KEYCODE_SEMICOLON,
            KeyEvent.KEYCODE_EQUALS,
            KeyEvent.KEYCODE_COMMA,
            KeyEvent.KEYCODE_MINUS,
            KeyEvent.KEYCODE_PERIOD,
            KeyEvent.KEYCODE_SLASH,
            KeyEvent.KEYCODE_GRAVE,
            KeyEvent.KEYCODE_LEFT_BRACKET,
            KeyEvent.KEYCODE_BACKSLASH,
            KeyEvent.KEYCODE_RIGHT_BRACKET,
            KeyEvent.KEYCODE_APOSTROPHE,
            KeyEvent.KEYCODE_MOVE_END,
            KeyEvent.KEYCODE_MOVE_HOME,
            KeyEvent.KEYCODE_FORWARD_DEL,
            KeyEvent.KEYCODE_INSERT,
            KeyEvent.KEYCODE_SYSRQ,
            KeyEvent.KEYCODE_PAGE_UP,
            KeyEvent.KEYCODE_PAGE_DOWN,
            0,
            KeyEvent.KEYCODE_META_LEFT,
            KeyEvent.KEYCODE_CAPS_LOCK,
            KeyEvent.KEYCODE_ALT_LEFT,
            KeyEvent.KEYCODE_ALT_RIGHT,
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            KeyEvent.KEYCODE_MEDIA_REWIND,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            KeyEvent.KEYCODE_BUTTON_A,
            KeyEvent.KEYCODE_BUTTON_B,
            KeyEvent.KEYCODE_BUTTON_C,
            KeyEvent.KEYCODE_BUTTON_X,
            KeyEvent.KEYCODE_BUTTON_Y,
            KeyEvent.KEYCODE_BUTTON_Z,
            KeyEvent.KEYCODE_BUTTON_L1,
            KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_L2,
            KeyEvent.KEYCODE_BUTTON_R2,
            KeyEvent.KEYCODE_BUTTON_THUMBL,
            KeyEvent.KEYCODE_BUTTON_THUMBR,
            KeyEvent.KEYCODE_BUTTON_START,
            KeyEvent.KEYCODE_BUTTON_SELECT,
            0

    };

    // The constructor is private. There are only static members.
    private MEvent() {}
}
