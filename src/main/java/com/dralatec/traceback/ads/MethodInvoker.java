package com.dralatec.traceback.ads;

import java.util.List;

/** A function that connector rules can call by name. */
public interface MethodInvoker {

    /**
     * Called with the name the rule used and the argument values; the return value is the result
     * of the call.
     */
    Object invoke(String name, List<Object> args, CallHandler handler, CallContext scope);
}
