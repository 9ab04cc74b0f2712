/*
 * Routes error reports to two places: the local log through LogUtils and, when one has been
 * registered, an EventTracker held weakly by setSink. The public entry points read a caller's line
 * number from a fixed depth of the current stack and build a details string. They then pass
 * everything to dispatch, which optionally logs locally and then forwards to the tracker. Each
 * entry point catches Throwable, so logging never throws to its caller and a failure only drops
 * the rest of that report. Fixed message fragments are rebuilt at run time by decodeString from
 * the static tables.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class LogHelper {

    /**
     * Held weakly so that registering a tracker does not keep it alive. Once the tracker is
     * collected, or if setSink was never called, reports still reach the local log but are no
     * longer forwarded.
     */
    private static WeakReference<EventTracker> sinkRef;
    private static int slot;
    private static int cursor = 1;
    private static short[] shortTable;
    /**
     * Source table for decodeString; while it is non-null it is read instead of shortTable.
     */
    private static byte[] byteTable = {-41, -105, -109, -118, -19, -113, -79, -95, -34, -44, -79, -77, -44, -44, -63, -48, -22, 100, -37, 31, -128, -43, -77, -42, 3, -6, -73, -67, -54, -52, -67, -67, -38, -87, -59, 111, 3, 124, 69, 120, -97, 91, 80, 89, -4, -75, 72, 98, 71, 50, -106, -123, -36, -117, -23, 117, -47, -40, -121, -36, -37, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static int intKeyA = 1725676865;
    private static int offset = 124;
    private static int baseIndex = -492602806;

    /**
     * Replaces any earlier registration, so only the latest tracker receives events.
     */
    public static void setSink(final EventTracker tracker) {
        sinkRef = new WeakReference<EventTracker>(tracker);
        int trackerBit = 51 + LogHelper.cursor;
        LogHelper.slot = trackerBit % 128;
        final int i = trackerBit % 2;
    }

    /**
     * Follows getCause until it returns null and returns the innermost throwable, or the argument
     * itself when it has no cause. The argument must not be null, since nothing here catches the
     * resulting exception.
     */
    public static Throwable rootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            final int remainder = LogHelper.cursor + 63;
            LogHelper.slot = remainder % 128;
            final int i = remainder % 2;
            throwable = throwable.getCause();
            int n3 = LogHelper.slot + 95;
            LogHelper.cursor = n3 % 128;
            if (n3 % 2 == 0) {}
        }
        return throwable;
    }

    /**
     * Reports with reportFlag false; any failure inside logWithLineNumber is swallowed here as
     * well.
     */
    public static void logError(final String tag, final String message, final Throwable error, final boolean external) {
        final int slot = LogHelper.slot + 11;
        LogHelper.cursor = slot % 128;
        final int i = slot % 2;
        try {
            logWithLineNumber(tag, message, error, external, false);
            final int slot2 = LogHelper.cursor + 63;
            LogHelper.slot = slot2 % 128;
            final int j = slot2 % 2;
        }
        catch (Throwable ignored) {}
    }

    /**
     * When external is false, the line number and then the message with its throwable go to
     * LogUtils.LogError. When external is true, the message goes to ExtLogError and the throwable,
     * if any, is logged on its own. Either way dispatch is called with logLocally false, so the
     * message is not logged a second time, and reportFlag is passed through to the tracker.
     */
    public static void logWithLineNumber(final String tag, final String message, final Throwable error, final boolean external, final boolean reportFlag) {
        int slot = LogHelper.slot + 23;
        LogHelper.cursor = slot % 128;
        final int i = slot % 2;
        try {
            // Index 4 selects a frame a fixed number of calls above this one, so the reported line
            // belongs to a caller further up. Adding or removing a wrapper between that caller and
            // this method shifts which frame is read. A shorter stack throws, and the catch turns
            // that into a silent return.
            final int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (!external) {
                LogUtils.LogError(tag, new StringBuilder().append(decodeString(-105, -1725676796, 492602813, (short) -68, (byte) -110).intern()).append(lineNumber).toString());
                LogUtils.LogError(tag, message, error);
            }
            else {
                LogUtils.ExtLogError(tag, message);
                if (error != null) {
                    final int counter = LogHelper.cursor + 101;
                    LogHelper.slot = counter % 128;
                    final int parity = counter % 2;
                    LogUtils.LogError(tag, decodeString(-116, -1725676797, 492602806, (short) -73, (byte) 73).intern(), error);
                }
            }
            // The details sent on to the tracker carry the line number, even though the local log
            // above already showed it.
            final String details = new StringBuilder().append(decodeString(-114, -1725676781, 492602831, (short) -69, (byte) 122).intern()).append(lineNumber).toString();
            dispatch(tag, message, details, lineNumber, error, null, false, reportFlag);
        }
        catch (Throwable ignored) {
            return;
        }
        int counter = LogHelper.slot + 85;
        LogHelper.cursor = counter % 128;
        final int parity = counter % 2;
    }

    /**
     * Works like logTagged but reads one stack frame deeper and forwards the extra JSON object. It
     * always asks dispatch to log locally, with reportFlag false.
     */
    public static void logWithObject(final String tag, final String message, final String details, final Throwable error, final JSONObject extra) {
        final int counter = 105 + LogHelper.cursor;
        LogHelper.slot = counter % 128;
        final int i = counter % 2;
        try {
            dispatch(tag, message, details, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, extra, true, false);
        }
        catch (Throwable ignored) {
            return;
        }
        final int next = 49 + LogHelper.slot;
        LogHelper.cursor = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // deliberately throws on an even counter
        final Object[] array = null;
        final int length = array.length;
    }

    /**
     * Reports with caller-supplied details and no extra data; reportFlag is always false here.
     */
    public static void logTagged(final String tag, final String message, final String details, final Throwable error) {
        final int counter = LogHelper.cursor + 121;
        LogHelper.slot = counter % 128;
        final int parity = counter % 2 != 0 ? 1 : 0;
        try {
            if (parity != 0) {
                dispatch(tag, message, details, Thread.currentThread().getStackTrace()[4].getLineNumber(), error, null, true, false);
            }
            else {
                dispatch(tag, message, details, Thread.currentThread().getStackTrace()[4].getLineNumber(), error, null, false, false);
            }
        }
        catch (Throwable ignored) {
            return;
        }
        int next = LogHelper.slot + 5;
        LogHelper.cursor = next % 128;
        next %= 2;
    }

    /**
     * Shared end point of the logging methods. With logLocally, it appends the line number to
     * details and writes the message plus details and the throwable to the local log; the tracker
     * then receives these amended details. The tracker also gets the throwable's stack trace as a
     * string, which Log.getStackTraceString gives as empty for a null throwable.
     */
    private static void dispatch(final String tag, final String message, String details, final int lineNumber, final Throwable error, final JSONObject extra, final boolean logLocally, final boolean reportFlag) {
        final int counter = LogHelper.cursor + 19;
        LogHelper.slot = counter % 128;
        final int parity = counter % 2;
        final EventTracker tracker;
        try {
            if (parity != 0) {
                // deliberately throws; caught below
                ((Object) null).hashCode();
            }
            if (logLocally) {
                details = new StringBuilder().append(details).append(decodeString(-123, -1725676807, 492602840, (short) 0, (byte) 31).intern()).append(lineNumber).toString();
                LogUtils.LogError(tag, new StringBuilder().append(message).append(decodeString(-117, -1725676833, 492602840, (short) -61, (byte) 51).intern()).append(details).append(decodeString(-123, -1725676824, 492602846, (short) -11, (byte) 85).intern()).toString(), error);
            }
            // Read after local logging, so a missing tracker only skips forwarding. A null sinkRef
            // throws here and is caught the same way.
            tracker = LogHelper.sinkRef.get();
            if (tracker == null) {
                return;
            }
        }
        catch (Throwable ignored) {
            return;
        }
        final int next = LogHelper.cursor + 45;
        LogHelper.slot = next % 128;
        final int nextParity = next % 2;
        try {
            // Exceptions thrown by the tracker are swallowed so they never reach the code that
            // asked for the log.
            tracker.trackEventWithData(tag, message, details, Log.getStackTraceString(error), extra, reportFlag);
        }
        catch (Throwable ignored) {}
    }

    /**
     * Nothing is logged or forwarded when details is null or empty. Otherwise the details with the
     * caller's line number go to the local log, followed by the message with info appended (no
     * suffix when info is null). Finally the tracker receives the message, the line-numbered
     * details and the raw info through trackEvent rather than trackEventWithData.
     */
    public static void logDetail(final String tag, final String message, final String details, final String info) {
        final String lineDetails;
        final StringBuilder builder;
        final String suffix;
        try {
            final int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (TextUtils.isEmpty(details)) {
                return;
            }
            lineDetails = new StringBuilder().append(details).append(decodeString(-123, -1725676807, 492602840, (short) 0, (byte) 31).intern()).append(lineNumber).toString();
            LogUtils.LogError(tag, new StringBuilder().append(decodeString(-113, -1725676796, 492602846, (short) 42, (byte) 113).intern()).append(lineDetails).append(decodeString(-111, -1725676833, 492602856, (short) 82, (byte) 40).intern()).toString());
            builder = new StringBuilder().append(message);
            if (info == null) {
                suffix = "";
            }
            else {
                suffix = new StringBuilder().append(decodeString(-123, -1725676855, 492602868, (short) -24, (byte) 101).intern()).append(info).toString();
                final int counter = LogHelper.slot + 53;
                LogHelper.cursor = counter % 128;
                final int parity = counter % 2;
            }
        }
        catch (Throwable ignored) {
            return;
        }
        try {
            // Runs outside the first try so the local message is written before the tracker
            // lookup, which can fail on its own.
            LogUtils.LogError(tag, builder.append(suffix).toString());
            final EventTracker eventTracker = LogHelper.sinkRef.get();
            if (eventTracker != null) {
                eventTracker.trackEvent(tag, message, lineDetails, info);
            }
        }
        catch (Throwable ignored) {
            return;
        }
        final int counter = LogHelper.cursor + 21;
        LogHelper.slot = counter % 128;
        final int parity = counter % 2;
    }

    /**
     * Rebuilds a string from the static tables. The length is offset plus lengthSeed. Only when
     * that sum is exactly -1 is the length read from the table instead, and the read position then
     * starts one entry further on. A length of zero or less yields an empty string.
     */
    private static String decodeString(final int lengthSeed, final int firstChar, final int index, final short shift, final byte mask) {
        final StringBuilder sb = new StringBuilder();
        int length = LogHelper.offset + lengthSeed;
        boolean fromTable;
        if (length == -1) {
            final int counter = LogHelper.cursor + 1;
            LogHelper.slot = counter % 128;
            final int parity = counter % 2;
            fromTable = true;
        }
        else {
            fromTable = false;
        }
        if (fromTable) {
            final int counter = LogHelper.slot + 13;
            LogHelper.cursor = counter % 128;
            final int parity = counter % 2;
            if (LogHelper.byteTable == null) {
                length = (short) (LogHelper.shortTable[LogHelper.baseIndex + index] + LogHelper.offset);
            }
            else {
                length = (byte) (LogHelper.byteTable[LogHelper.baseIndex + index] + LogHelper.offset);
            }
        }
        if (length > 0) {
            int position = index + length - 2 + LogHelper.baseIndex + (fromTable ? 1 : 0);
            // The first character comes straight from firstChar and intKeyA. Each later one is
            // derived from the character before it, so the output is a chain that must be built in
            // order.
            char current = (char) (firstChar + LogHelper.intKeyA);
            sb.append(current);
            for (int i = 1; i < length; i++) {
                final int counter = LogHelper.cursor + 39;
                LogHelper.slot = counter % 128;
                final int parity = counter % 2;
                int nextPosition;
                int value;
                if (LogHelper.byteTable != null) {
                    final int branchCounter = LogHelper.slot + 109;
                    LogHelper.cursor = branchCounter % 128;
                    if (branchCounter % 2 != 0) {
                        final byte[] table = LogHelper.byteTable;
                        nextPosition = position - 1;
                        value = current + ((byte) (table[position] + shift) ^ mask);
                    }
                    else {
                        final byte[] table = LogHelper.byteTable;
                        nextPosition = position + 101;
                        value = current * ((byte) (table[position] >>> shift) ^ mask);
                    }
                }
                else {
                    // shortTable is used only when byteTable is null, and it is read walking
                    // backward from the start position.
                    final short[] table = LogHelper.shortTable;
                    nextPosition = position - 1;
                    value = current + ((short) (table[position] + shift) ^ mask);
                }
                current = (char) value;
                position = nextPosition;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
