package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;
import java.util.Map;

/**
 * One ad of a connector at work: it receives the events of the ad network's bridge and runs the
 * rules of the ad's settings on them. An event runs its rule once, in the phase that the rule's
 * options name: on the thread that reports the event (enabled), on the main thread (hidden), or
 * else on the connector thread.
 */
public final class CallInfo implements ConnectorAdListener {

    private DralatecConnectorBase connector;
    private ScriptFunctionDispatcher functions;
    private ScriptBridge bridge;
    private Map<String, ScriptBridge.NativeFunction> bridgeFunctions;
    private Scope2 scope;
    private Map<String, Object> settings;
    /**
     * Every event's rule runs with this same scope, so values one rule sets are seen by later
     * events.
     */
    private CallContext variables = new CallContext(null);
    private CallHandler handler = new TracebackConnector$6(this);
    /**
     * volatile so a phase on another thread sees unregisterFromAllEvents at once; nothing here
     * ever clears it.
     */
    private volatile boolean unregistered;

    public CallInfo(DralatecConnectorBase connector, ScriptFunctionDispatcher functions, ScriptBridge bridge,
            Scope2 scope, Map<String, Object> settings) {
        this.connector = connector;
        this.functions = functions;
        this.bridge = bridge;
        this.bridgeFunctions = bridge.getFunctions();
        this.scope = scope;
        this.settings = settings;
    }

    public final String getLogTag() {
        return bridge.getName();
    }

    public final IAgent getAgent() {
        return connector.getAgent();
    }

    /** The values of the connector's definition that rules read by name. */
    public final Map<String, Object> getSettings() {
        return settings;
    }

    public final RuleDefinition findAction(String name) {
        return scope.findAction(name);
    }

    /**
     * Runs the rule of the event with its arguments if the rule's options name this phase: the
     * reporting thread (inline) or, after it, the main thread (onMain) or the connector thread.
     */
    public final void runAction(String event, boolean inline, boolean onMain, List<Object> args) {
        // After unregistration every event is dropped, including phases already posted.
        if (unregistered) {
            return;
        }
        FlagSetting option = scope.findOption(event);
        boolean wantsInline = option != null && option.isEnabled();
        boolean wantsMain = option != null && option.isHidden();
        // An inline call runs only if the option is enabled; a later call runs only if it is not,
        // and its onMain equals hidden. With no option, only the call with inline and onMain both
        // false runs.
        if (inline != wantsInline || (!inline && onMain != wantsMain)) {
            return;
        }
        RuleDefinition action = findAction(event);
        if (action == null) {
            return;
        }
        try {
            // Errors are logged with the event and not rethrown, so one failing rule does not
            // reach the bridge's caller.
            action.execute(variables, this, args);
        } catch (Throwable t) {
            LogUtils.LogError(getLogTag(), event, t);
        }
    }

    /** Calls a function of the rules: the bridge's function of that name, else the SDK's. */
    final Object callFunction(String name, List<Object> args, CallContext scope) {
        // The bridge's own functions shadow SDK functions of the same name.
        ScriptBridge.NativeFunction function = bridgeFunctions.get(name);
        if (function != null) {
            return function.call(args, handler);
        }
        MethodInvoker invoker = functions.find(name);
        if (invoker == null) {
            // An unknown name throws, carrying the name as its message.
            throw new IllegalArgumentException(name);
        }
        return invoker.invoke(name, args, handler, scope);
    }

    /** Calls a method of a value that rules hold, such as a builder that a function returned. */
    final Object callMethod(Object target, String name, List<Object> args, CallContext scope) {
        // target must be a MethodInvoker; anything else throws ClassCastException.
        return ((MethodInvoker) target).invoke(name, args, handler, scope);
    }

    public final void runOnConnectorThread(Runnable runnable) {
        TaskRunner.postToBackgroundThread(runnable);
    }

    /** Runs the phase of an event that comes after the reporting thread's. */
    public final void onCallbackReceived(SafeRunnable phase, boolean onMain) {
        if (onMain) {
            TaskRunner.postToMainThread(phase);
        } else {
            runOnConnectorThread(phase);
        }
    }

    /** Whether the activity is one of those named; every activity is when none are. */
    static boolean matchesActivity(Activity activity, List<String> names) {
        // Names are compared with the activity's full class name; a null or empty list matches
        // every activity.
        return names == null || names.isEmpty() || names.contains(activity.getClass().getName());
    }

    @Override
    public final void onWebViewJsUpdated() {
        // the rules read the connector's web view script when they use it
    }

    @Override
    public final void release() {
        // the connector holds nothing to free
    }

    @Override
    public final void unregisterFromAllEvents() {
        // Only sets the flag that runAction checks; nothing is detached from the bridge.
        unregistered = true;
    }

    static CallContext access$6400(CallInfo connector) {
        return connector.variables;
    }

    static void access$6500(CallInfo connector, String event, boolean inline, boolean onMain, List args) {
        connector.runAction(event, inline, onMain, args);
    }

    static boolean access$6700(Activity activity, List<String> names) {
        return matchesActivity(activity, names);
    }
}
