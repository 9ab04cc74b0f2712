package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleDefinition {
    private static char decodeKey = '\u0005';
    private static char[] decodeAlphabet = {};
    private String target;
    private String[] parameterNames;
    private RuleExecutor executor;

    public RuleDefinition(String logTag, String name, JSONObject ruleJson) {
        this.target = StringCodec.intern(name);
        List parameters = JsonMapper.toMappedList(ruleJson.optJSONArray(decodeString("", (byte) 57, 4).intern()), new JsonMapper.ArrayItemExtractor() {
            @Override
            public final Object extract(final JSONArray jsonArray, final int n) {
                return StringCodec.intern(jsonArray.optString(n));
            }
        });
        this.parameterNames = new String[parameters.size()];
        parameters.toArray(this.parameterNames);
        try {
            this.executor = new RuleBuilder(logTag, name).parse(RuleLoader.tokenize(logTag, name, ruleJson.optString(decodeString("", (byte) 60, 4).intern())));
        } catch (Throwable t) {
            Logger.logError(logTag, decodeString("", (byte) 13, 21).intern() + this.target, t);
        }
    }
    
    public final String getTarget() {
        return this.target;
    }
    
    public final ScriptValue execute(final CallContext callContext, final CallInfo callInfo, final List<Object> list) {
        final CallContext callContext2 = new CallContext(this.buildArguments(callInfo, list, Arrays.asList(this.parameterNames)), callContext.getRoot());
        if (this.executor != null) {
            return this.executor.evaluate(callContext2, callInfo);
        }
        Logger.logError(callInfo.getLogTag(), decodeString("", (byte) 51, 7).intern() + this.target + decodeString("", (byte) 73, 14).intern(), null);
        return new ScriptValue(null);
    }
    
    private Map<String, Object> buildArguments(final CallInfo callInfo, final List<Object> list, final List<String> list2) {
        Map<String, Object> map;
        if (list.size() != list2.size()) {
            Logger.logError(callInfo.getLogTag(), this.target + decodeString("", (byte) 109, 17).intern() + list2.size() + decodeString("", (byte) 91, 24).intern() + list.size(), null);
            map = null;
        }
        else {
            final HashMap<String, Object> hashMap = (HashMap<String, Object>)new HashMap();
            for (int i = 0; i < list.size(); ++i) {
                hashMap.put(list2.get(i), list.get(i));
            }
            map = hashMap;
        }
        return map;
    }
    
    // Digraph substitution over decodeAlphabet; an odd trailing char and equal pairs are shifted by b.
    private static String decodeString(String s, final byte b, int n) {
        final char[] array = (s != null) ? s.toCharArray() : null;
        final char[] decodeAlphabet = RuleDefinition.decodeAlphabet;
        final char decodeKey = RuleDefinition.decodeKey;
        final char[] result = new char[n];
        if (n % 2 != 0) {
            --n;
            result[n] = (char)(array[n] - b);
        }
        if (n > 1) {
            for (int i = 0; i < n; i += 2) {
                final char c = array[i];
                final char c2 = array[i + 1];
                if (c == c2) {
                    result[i] = (char)(c - b);
                    result[i + 1] = (char)(c2 - b);
                }
                else {
                    final int divide = CharIndex.divide(c, decodeKey);
                    final int remainder = CharIndex.remainder(c, decodeKey);
                    final int divide2 = CharIndex.divide(c2, decodeKey);
                    final int remainder2 = CharIndex.remainder(c2, decodeKey);
                    if (remainder == remainder2) {
                        final int previousIndex = CharIndex.previousIndex(divide, decodeKey);
                        final int previousIndex2 = CharIndex.previousIndex(divide2, decodeKey);
                        final int multiplyAdd = CharIndex.multiplyAdd(previousIndex, remainder, decodeKey);
                        final int multiplyAdd2 = CharIndex.multiplyAdd(previousIndex2, remainder2, decodeKey);
                        result[i] = decodeAlphabet[multiplyAdd];
                        result[i + 1] = decodeAlphabet[multiplyAdd2];
                    }
                    else if (divide != divide2) {
                        final int multiplyAdd3 = CharIndex.multiplyAdd(divide, remainder2, decodeKey);
                        final int multiplyAdd4 = CharIndex.multiplyAdd(divide2, remainder, decodeKey);
                        result[i] = decodeAlphabet[multiplyAdd3];
                        result[i + 1] = decodeAlphabet[multiplyAdd4];
                    }
                    else {
                        final int previousIndex3 = CharIndex.previousIndex(remainder, decodeKey);
                        final int previousIndex4 = CharIndex.previousIndex(remainder2, decodeKey);
                        final int multiplyAdd5 = CharIndex.multiplyAdd(divide, previousIndex3, decodeKey);
                        final int multiplyAdd6 = CharIndex.multiplyAdd(divide2, previousIndex4, decodeKey);
                        result[i] = decodeAlphabet[multiplyAdd5];
                        result[i + 1] = decodeAlphabet[multiplyAdd6];
                    }
                }
            }
        }
        return new String(result);
    }
}
