package com.dralatec.traceback.ads;

import java.util.List;

/** The base of the functions that connector rules call. */
public abstract class BaseFunction implements MethodInvoker {

    /** The argument at the index, as the type given. */
    protected <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}
