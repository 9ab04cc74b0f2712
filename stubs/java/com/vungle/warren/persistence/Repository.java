// Plain stand-in for Vungle SDK's Repository: load answers null, as a store holding nothing.
package com.vungle.warren.persistence;

import java.util.function.Supplier;

public class Repository {
    public <T> Supplier<T> load(String value, Class<T> type) {
        return null;
    }
}
