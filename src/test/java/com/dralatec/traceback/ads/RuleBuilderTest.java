package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class RuleBuilderTest
{
    /**
     * Numbers, words, quoted strings, two-character comparison and logic operators, and any other
     * single character, each after optional whitespace.
     */
    private static final Pattern TOKEN = Pattern.compile("\\s*(\\d+|\\w+|\"[^\"]*\"|[=!<>]=|&&|\\|\\||\\S)");

    // RuleLoader's own tokenizer needs its string table, which is empty
    private static List<RuleSpec> tokens(String code)
    {
        List<RuleSpec> tokens = new ArrayList<RuleSpec>();
        Matcher m = TOKEN.matcher(code);
        while (m.find()) {
            String t = m.group(1);
            // The first character picks the kind; quotes are dropped from string tokens.
            RuleSpec.TokenKind kind = Character.isDigit(t.charAt(0)) ? RuleSpec.TokenKind.NUMBER
                    : t.startsWith("\"") ? RuleSpec.TokenKind.STRING
                    : Character.isLetter(t.charAt(0)) ? RuleSpec.TokenKind.IDENTIFIER : RuleSpec.TokenKind.SYMBOL;
            tokens.add(new RuleSpec(kind, kind == RuleSpec.TokenKind.STRING ? t.substring(1, t.length() - 1) : t, 0));
        }
        return tokens;
    }

    @Test
    public void aParsedRuleRunsOnADispatchedEvent()
    {
        final List<List<Object>> reported = new ArrayList<List<Object>>();
        // A bridge whose only native function, report, records its arguments and returns how many
        // it got.
        final ScriptBridge bridge = new ScriptBridge("net", null)
        {
            @Override
            Class findType(String name)
            {
                return null;
            }

            @Override
            Map<String, NativeFunction> getFunctions()
            {
                return Collections.<String, NativeFunction>singletonMap("report", new NativeFunction()
                {
                    @Override
                    public Object call(List<Object> args, CallHandler handler)
                    {
                        reported.add(args);
                        return args.size();
                    }
                });
            }

            @Override
            public String getValue()
            {
                return "1";
            }
        };
        // No method invokers are registered, so missing() in the rule has nothing to call and
        // lands in the catch.
        final CallInfo connector = new CallInfo(null,
                new ScriptFunctionDispatcher(new HashMap<String, MethodInvoker>()), bridge, null, null);
        // With count 3 the loop adds 0 and 2 (1 is skipped), doubling gives 4, and the failed call
        // adds 100 to make 104; the area is 320 * 50 = 16000.
        final RuleExecutor rule = new RuleBuilder("tag", "onShown").parse(tokens(
                "total = 0; n = 0;"
                + "for (i = 0; i < count; i = i + 1) { if (i == 1) { continue; } total = total + i; }"
                + "while (true) { total = total * 2; if (total > 3) break; }"
                + "try { missing(); total = 0; } catch (e) { total = total + 100; }"
                + "ad = {sizes: [320, 50]}; ad.area = ad.sizes[0] * ad[\"sizes\"][1];"
                + "if (!(count != 3) && ad.area >= 16000 || false) { n = report(kind + \":\" + total, ad.area); }"
                + "else report(\"none\");"
                + "return n; report(\"after return\");"));
        final List<Object> results = new ArrayList<Object>();

        // The values after the event name, 3 and "banner", are bound as count and kind.
        bridge.dispatch(this, new CallHandler()
        {
            @Override
            public void onCall(String event, List<Object> args)
            {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("count", args.get(0));
                params.put("kind", args.get(1));
                ScriptValue result = rule.evaluate(new CallContext(params, null), connector);
                results.add(result.getFlag());
                results.add(result.getValue());
            }
        }, "shown", 3, "banner");

        // Exactly one report call: the else branch and the call after return never run.
        assertEquals(1, reported.size());
        assertEquals(2, reported.get(0).size());
        assertEquals("banner:104", reported.get(0).get(0));
        assertEquals(16000, reported.get(0).get(1));
        // The flag is true, and the value is n: the 2 that report returned for its two arguments.
        assertEquals(true, results.get(0));
        assertEquals(2, results.get(1));
    }
}
