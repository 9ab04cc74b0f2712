package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/** The base of the functions that connector rules call: reads their arguments. */
public abstract class BaseFunction {

    /** The argument at the index, as the type given. */
    protected static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        // An index past the end throws IndexOutOfBoundsException, and a value of another type
        // throws ClassCastException; null passes through as null.
        return type.cast(args.get(index));
    }

    /** The list argument at the index: the arguments that a bound rule is called with; empty if it is not given. */
    protected static List sliceArgs(List<Object> args, int index) {
        // An index past the end gives a new empty list, but a null stored at the index is returned
        // as null.
        return args.size() > index ? getArgument(args, index, List.class) : new ArrayList<Object>();
    }

    /** The connector's rule that the argument at the index names. */
    protected static RuleDefinition resolveRule(CallInfo callInfo, List<Object> args, int index) {
        return callInfo.findAction(getArgument(args, index, String.class));
    }
}
