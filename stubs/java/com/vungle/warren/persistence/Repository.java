// Plain stand-in for Vungle SDK's Repository: load returns null, as nothing is stored.
package com.vungle.warren.persistence;

import java.util.function.Supplier;

public class Repository {
    public <T> Supplier<T> load(String id, Class<T> type) {
        return null;
    }
}
