/*
 * Base of every executable rule node: evaluate yields a ScriptValue.
 */
package com.dralatec.traceback.ads;

public abstract class RuleExecutor {
	public abstract ScriptValue evaluate(CallContext context, CallInfo value);
}
