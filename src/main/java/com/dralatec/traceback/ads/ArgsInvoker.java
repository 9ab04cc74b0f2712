/*
 * Callback that takes an argument list and returns any Object result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ArgsInvoker {
    Object invoke(List<Object> arg);
}
