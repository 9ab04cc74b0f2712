package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class LifecycleCallbacks extends AppStateListener {
    private static long xorKey = -5653758028136321425L;
    // Counters stepped on every call; their parity picks the branches below.
    static int cursor = 1;
    static int nextCursor;
    private static char[] encodedChars = {};
    private List trackedActivities;
    private CallInfo owner;

    LifecycleCallbacks(CallInfo owner, List trackedActivities) {
        this.owner = owner;
        this.trackedActivities = trackedActivities;
    }

    static void sendEventOnConnector(LifecycleCallbacks callbacks, String eventName, List args) {
        int next = (nextCursor + 93) % 128;
        cursor = next;
        callbacks.sendEvent(eventName, next % 2 == 0, args);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        final String eventName = decodeString(0, 21, (char)'\u0000').intern();
        final List args = Collections.singletonList(activity);
        this.sendEvent(eventName, true, args);
        this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        int next = (nextCursor + 27) % 128;
        cursor = next;
        int parity = next % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        final String eventName = decodeString(21, 25, (char)'\u0000').intern();
        final List args = Collections.singletonList(activity);
        this.sendEvent(eventName, true, args);
        this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        int next = (cursor + 13) % 128;
        nextCursor = next;
        int parity = next % 2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int next = (cursor + 43) % 128;
        nextCursor = next;
        int parity = next % 2;
        if (CallInfo.access$6700(activity, this.trackedActivities)) {
            final String eventName = decodeString(46, 17, (char)'\u0000').intern();
            final List args = Arrays.asList(activity, bundle);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
            int after = (cursor + 53) % 128;
            nextCursor = after;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int next = (cursor + 101) % 128;
        nextCursor = next;
        boolean tracked = CallInfo.access$6700(activity, this.trackedActivities);
        if (next % 2 != 0) {
            ((LifecycleCallbacks) null).superHashCode();
        }
        if (tracked) {
            final String eventName = decodeString(63, 17, (char)'\ufc4d').intern();
            final List args = Collections.singletonList(activity);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        }

        int after = (nextCursor + 57) % 128;
        cursor = after;
        if (after % 2 == 0) {
            int trap = 10 / 0;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int next = (cursor + 25) % 128;
        nextCursor = next;
        boolean tracked = CallInfo.access$6700(activity, this.trackedActivities);
        if (next % 2 != 0) {
            ((LifecycleCallbacks) null).superHashCode();
        }
        if (tracked) {
            final String eventName = decodeString(80, 17, (char)'\u5e31').intern();
            final List args = Collections.singletonList(activity);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        }

        int after = (nextCursor + 47) % 128;
        cursor = after;
        if (after % 2 == 0) {
            int trap = 54 / 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int next = (cursor + 31) % 128;
        nextCursor = next;
        int parity = next % 2;

        if (CallInfo.access$6700(activity, this.trackedActivities)) {
            final String eventName = decodeString(97, 16, (char)'\u0000').intern();
            final List args = Collections.singletonList(activity);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        }

        int after = (cursor + 15) % 128;
        nextCursor = after;
        if (after % 2 != 0) {
            ((LifecycleCallbacks) null).superHashCode();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int next = (cursor + 85) % 128;
        nextCursor = next;
        int parity = next % 2;

        if (CallInfo.access$6700(activity, this.trackedActivities)) {
            final String eventName = decodeString(113, 17, (char)'\ueff3').intern();
            final List args = Collections.singletonList(activity);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
            int after = (nextCursor + 43) % 128;
            cursor = after;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int next = (nextCursor + 23) % 128;
        cursor = next;
        boolean tracked = CallInfo.access$6700(activity, this.trackedActivities);
        if (next % 2 == 0) {
            ((LifecycleCallbacks) null).superHashCode();
        }
        if (!tracked) {
            return;
        }

        final String eventName = decodeString(130, 27, (char)'\u522c').intern();
        final List args = Arrays.asList(activity, bundle);
        this.sendEvent(eventName, true, args);
        this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));

        int after = (cursor + 65) % 128;
        nextCursor = after;
        int parity = after % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int next = (nextCursor + 89) % 128;
        cursor = next;
        boolean tracked = CallInfo.access$6700(activity, this.trackedActivities);
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
        if (tracked) {
            final String eventName = decodeString(157, 19, (char)'\u0000').intern();
            final List args = Collections.singletonList(activity);
            this.sendEvent(eventName, true, args);
            this.owner.runOnConnectorThread(new ConnectorEvent(this, eventName, args));
        }

        int after = (cursor + 51) % 128;
        nextCursor = after;
        if (after % 2 != 0) {
            int trap = 66 / 0;
        }
    }

    private void sendEvent(String eventName, boolean flag, List<Object> args) {
        CallInfo.access$6500(this.owner, decodeString(176, 18, (char)'\u0000').intern() + eventName, flag, false, args);
        int next = (nextCursor + 55) % 128;
        cursor = next;
        if (next % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
    }

    // Decodes a slice of encodedChars with a position-dependent XOR key.
    private static String decodeString(int offset, int length, char mask) {
        int next = (cursor + 29) % 128;
        nextCursor = next;
        int parity = next % 2;
        char[] chars = new char[length];
        int index = 0;

        while (index < length) {
            int step = (nextCursor + 13) % 128;
            cursor = step;
            int stepParity = step % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            ++index;
            int after = (cursor + 65) % 128;
            nextCursor = after;
            int afterParity = after % 2;
        }

        String result = new String(chars);
        int end = (cursor + 41) % 128;
        nextCursor = end;
        int endParity = end % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static final class ConnectorEvent extends SafeRunnable {
        private LifecycleCallbacks callbacks;
        private String eventName;
        private List args;

        ConnectorEvent(LifecycleCallbacks callbacks, String eventName, List args) {
            this.callbacks = callbacks;
            this.eventName = eventName;
            this.args = args;
        }

        @Override
        public final void safeRun() {
            LifecycleCallbacks.sendEventOnConnector(callbacks, eventName, args);
        }
    }
}
