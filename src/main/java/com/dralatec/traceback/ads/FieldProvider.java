package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Names the fields of an object that a search should follow. */
public interface FieldProvider {

    /**
     * The fields of the given object that the search follows next.
     */
    Field[] getFields(Object object);
}
