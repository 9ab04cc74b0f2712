package com.dralatec.traceback.ads;

/** A pair of reflection helpers: one finds fields of classes, the other searches object graphs. */
public final class Reflections {

    /**
     * Each instance makes its own pair, and the getters always return these same two objects.
     */
    private final FieldFinder fieldMirror = new FieldFinder();
    private final TraceSearcher methodMirror = new TraceSearcher();

    public FieldFinder getFieldMirror() {
        return fieldMirror;
    }

    public TraceSearcher getMethodMirror() {
        return methodMirror;
    }
}
