package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverBridge {
    // Counters that drive the branch selection in every method below.
    private static int opaqueCounter = 1;
    private static int opaqueState;
    // Shared character table that decode() reads encoded strings from.
    private static char[] encodedChars = {};

    public static Object getInstance(Context context) throws UnsupportedEncodingException {
        int next = opaqueCounter + 67;
        opaqueState = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        try {
            if (branch != 1) {
                return ReflectionUtils.findMethod(getTargetClass(),
                        decode("", new int[]{}, true)
                        .intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
            }
            Class targetClass = getTargetClass();
            String methodName = decode("", new int[]{}, false)
                    .intern();
            Object[] arguments = new Object[0];
            arguments[0] = context;
            return ReflectionUtils.findMethod(targetClass, methodName, Arrays.asList(arguments)).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            int after = opaqueCounter + 71;
            opaqueState = after % 128;
            int parity = after % 2;
            return null;
        }
    }

    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter)
            throws UnsupportedEncodingException {
        int next = opaqueState + 41;
        opaqueCounter = next % 128;
        int branch = next % 2 == 0 ? 41 : 36;
        try {
            if (branch != 41) {
                ReflectionUtils.findMethod(target,
                        decode("",
                        new int[]{}, true).intern(), Arrays.asList(new Object[]{receiver, filter}))
                        .invoke(target, receiver, filter);
            } else {
                String methodName = decode("",
                        new int[]{}, true).intern();
                Object[] arguments = new Object[5];
                arguments[1] = receiver;
                arguments[1] = filter;
                Method method = ReflectionUtils.findMethod(target, methodName, Arrays.asList(arguments));
                Object[] invokeArguments = new Object[3];
                invokeArguments[0] = receiver;
                invokeArguments[0] = filter;
                method.invoke(target, invokeArguments);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int after = opaqueCounter + 29;
        opaqueState = after % 128;
        int parity = after % 2;
    }

    public static void unregisterReceiver(Object target, BroadcastReceiver receiver) throws UnsupportedEncodingException {
        int next = opaqueState + 13;
        opaqueCounter = next % 128;
        int branch = next % 2 == 0 ? 37 : 30;
        try {
            if (branch != 30) {
                String methodName = decode("",
                        new int[]{}, true).intern();
                Object[] arguments = new Object[0];
                arguments[1] = receiver;
                Method method = ReflectionUtils.findMethod(target, methodName, Arrays.asList(arguments));
                Object[] invokeArguments = new Object[0];
                invokeArguments[1] = receiver;
                method.invoke(target, invokeArguments);
            } else {
                ReflectionUtils.findMethod(target,
                        decode("",
                        new int[]{}, false).intern(), Arrays.asList(new Object[]{receiver}))
                        .invoke(target, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int after = opaqueCounter + 7;
        opaqueState = after % 128;
        int parity = after % 2;
    }

    public static Class getTargetClass() throws UnsupportedEncodingException {
        int next = opaqueCounter + 5;
        opaqueState = next % 128;
        Class targetClass;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            targetClass = ReflectionUtils.loadClass(decode("",
                    new int[]{}, false).intern(), false);
            if ((targetClass == null ? 19 : 97) == 97) {
                return targetClass;
            }
        } else {
            targetClass = ReflectionUtils.loadClass(decode("",
                    new int[]{}, true).intern(), false);
            if (targetClass != null) {
                return targetClass;
            }
        }
        // Fall back to the alternative class name.
        targetClass = ReflectionUtils.loadClass(decode("",
                new int[]{}, true).intern(), false);
        int after = opaqueCounter + 17;
        opaqueState = after % 128;
        int parity = after % 2;
        return targetClass;
    }

    // Decodes a string from the shared character table: params hold offset, length, shift and rotation.
    private static String decode(String text, int[] params, boolean reverse) throws UnsupportedEncodingException {
        Object source = text;
        if (text != null) {
            int next = opaqueCounter + 9;
            opaqueState = next % 128;
            int parity = next % 2;
            source = text.getBytes("");
        }
        byte[] bits = (byte[]) source;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] slice = new char[length];
        System.arraycopy(table, offset, slice, 0, length);
        char[] decoded;
        if (bits != null) {
            int next = opaqueCounter + 93;
            opaqueState = next % 128;
            char previous;
            int index;
            if (next % 2 != 0) {
                decoded = new char[length];
                previous = '\u0001';
                index = 1;
            } else {
                decoded = new char[length];
                previous = '\0';
                index = 0;
            }
            for (; (index < length ? 1 : 0) != 0; index++) {
                if ((bits[index] == 1 ? 43 : 5) != 43) {
                    decoded[index] = (char) ((slice[index] << 1) - previous);
                } else {
                    decoded[index] = (char) ((slice[index] << 1) + 1 - previous);
                }
                previous = decoded[index];
            }
        } else {
            decoded = slice;
        }
        if ((rotation > 0 ? 33 : 87) != 87) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            int next = opaqueState + 11;
            opaqueCounter = next % 128;
            int parity = next % 2;
            result = new char[length];
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int step = opaqueState + 33;
                opaqueCounter = step % 128;
                int stepParity = step % 2;
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                result[index] -= params[2];
                index++;
                int step = opaqueCounter + 55;
                opaqueState = step % 128;
                int stepParity = step % 2;
            }
        }
        return new String(result);
    }
}
