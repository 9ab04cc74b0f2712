package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The bridge to one ad network: the network's classes by name, the functions that connector rules
 * call on it, and the events that its listener wrappers dispatch to a connector.
 */
public abstract class ScriptBridge {

    private String name;
    private IAgent agent;
    /**
     * null means no version has been stored yet, so a stored null cannot be told apart from no
     * value.
     */
    private String sdkValue;

    protected ScriptBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    /** The network's class for the name the rules use; null if there is none. */
    abstract Class findType(String name);

    /** The functions that connector rules call on this bridge, by name. */
    abstract Map<String, NativeFunction> getFunctions();

    /** The network SDK's version. */
    public abstract String getValue();

    public String getName() {
        return name;
    }

    final void setName(String name) {
        this.name = name;
    }

    public final IAgent getAgent() {
        return agent;
    }

    final boolean hasSdkValue() {
        return sdkValue != null;
    }

    final void setSdkValue(String value) {
        this.sdkValue = value;
    }

    final String getCachedSdkValue() {
        return sdkValue;
    }

    /** Hands an event of a wrapped listener, with its arguments, to the connector's handler. */
    public final void dispatch(Object source, CallHandler handler, String event, Object... args) {
        // The source is not passed on; only the event name and arguments reach the handler. With
        // no arguments the list is empty, and it is fixed-size.
        handler.onCall(event, Arrays.asList(args));
    }

    /** A function of the bridge that connector rules call with their arguments. */
    public interface NativeFunction {

        Object call(List<Object> args, CallHandler handler);
    }
}
