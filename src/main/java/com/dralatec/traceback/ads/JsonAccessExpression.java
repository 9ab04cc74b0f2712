package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonAccessExpression extends BinaryOperands {
    private static int flowCounter = 1;
    private static char maskChar;
    private static long maskLong;
    private static int maskInt = 383640675;
    private static int flowIndex;

    public JsonAccessExpression(Expression a, Expression b, NumberedLabel readableLabel) {
        super(a, b, readableLabel);
    }

    @Override
    public final ScriptValue evaluate(CallContext callContext, CallInfo adsConnectorListener) {
        int step = flowCounter + 3;
        flowIndex = step % 128;
        failed: {
            Exception error;
            caught: {
                ScriptValue evaluateChain;
                Object obj;
                notObject: {
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        evaluateChain = getRight().evaluateChain(callContext, adsConnectorListener);
                        boolean isObject;
                        try {
                            obj = getLeft().evaluateChain(callContext, adsConnectorListener).getValue();
                            isObject = obj instanceof JSONObject;
                        } catch (Exception e) {
                            error = e;
                            break caught;
                        }
                        try {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Exception e) {
                                error = e;
                                break caught;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                        try {
                            if (!isObject) {
                                break notObject;
                            }
                        } catch (Exception e) {
                            error = e;
                            break caught;
                        }
                    } else {
                        evaluateChain = getRight().evaluateChain(callContext, adsConnectorListener);
                        try {
                            obj = getLeft().evaluateChain(callContext, adsConnectorListener).getValue();
                            if (!(obj instanceof JSONObject)) {
                                break notObject;
                            }
                        } catch (Exception e) {
                            error = e;
                            break caught;
                        }
                    }
                    try {
                        return new ScriptValue(((JSONObject) obj).opt((String) evaluateChain.getValue()));
                    } catch (Exception e) {
                        error = e;
                        break caught;
                    }
                }
                ScriptValue element;
                try {
                    if (obj instanceof JSONArray) {
                        return new ScriptValue(((JSONArray) obj).opt(evaluateChain.asNumber().intValue()));
                    }
                    if (obj instanceof Map) {
                        return new ScriptValue(((Map) obj).get(evaluateChain.getValue()));
                    }
                    if (obj instanceof List) {
                        return new ScriptValue(((List) obj).get(evaluateChain.asNumber().intValue()));
                    }
                    if (!obj.getClass().isArray()) {
                        Logger.logError(adsConnectorListener.getLogTag(), new StringBuilder()
                                .append(decryptString("", "\u0000\u0000\u0000\u0000", "", '\ubf01', 0).intern())
                                .append(this).append(describeContext())
                                .append(decryptString("", "\u0000\u0000\u0000\u0000", "", '\u31ce', -1994005259).intern())
                                .append(obj).toString(), null);
                        break failed;
                    }
                    element = new ScriptValue(((Object[]) obj)[evaluateChain.asNumber().intValue()]);
                } catch (Exception e) {
                    error = e;
                    break caught;
                }
                int next = flowCounter + 31;
                flowIndex = next % 128;
                int parity = next % 2;
                return element;
            }
            Logger.logError(adsConnectorListener.getLogTag(), new StringBuilder()
                    .append(decryptString("", "\u0000\u0000\u0000\u0000", "", '\ubf01', 0).intern())
                    .append(this).append(describeContext()).toString(), error);
        }
        ScriptValue empty = new ScriptValue(null);
        int last = flowCounter + 9;
        flowIndex = last % 128;
        int lastParity = last % 2;
        return empty;
    }

    private static String decryptString(String state, String keyBlock, String data, char mask, int shift) {
        Object dataSource = data;
        Object keySource = keyBlock;
        Object stateSource = state;
        if (data != null) {
            dataSource = data.toCharArray();
            int step = flowIndex + 41;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        char[] dataChars = (char[]) dataSource;
        if ((keyBlock != null ? 93 : 28) == 93) {
            int step = flowCounter + 43;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 55 : 66) != 66) {
                keySource = keyBlock.toCharArray();
                try {
                    int trap = 75 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySource = keyBlock.toCharArray();
            }
        }
        char[] keyChars = (char[]) keySource;
        char[] stateChars = (char[]) ((char[]) (state != null ? state.toCharArray() : stateSource)).clone();
        char[] roundKeys = (char[]) keyChars.clone();
        stateChars[0] = (char) (mask ^ stateChars[0]);
        roundKeys[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        int step = flowIndex + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < length) {
            int next = flowIndex + 95;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                CipherMix.mix(stateChars, roundKeys, index);
                result[index] = (char) (int) (dataChars[index] ^ stateChars[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                index++;
                continue;
            }
            CipherMix.mix(stateChars, roundKeys, index);
            result[index] = (char) (int) ((dataChars[index] ^ stateChars[(index << 3) * 3]) % maskLong + maskInt | maskChar);
            index += 76;
        }
        return new String(result);
    }
}
