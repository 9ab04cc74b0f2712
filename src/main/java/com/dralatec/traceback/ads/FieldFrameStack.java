/*
 * Keeps a stack of field lists in which additions and removals always go to the top list. The
 * constructor pushes the first frame so depth starts at 0, and popFrame discards the top list
 * together with its fields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldFrameStack {
    private List<List<Field>> frames = new ArrayList<List<Field>>();
    private int depth = -1;

    public FieldFrameStack() {
        pushFrame();
    }

    final void addField(Field field) {
        frames.get(depth).add(field);
    }

    final void removeField(Field field) {
        frames.get(depth).remove(field);
    }

    final void pushFrame() {
        frames.add(++depth, new ArrayList<Field>());
    }

    final void popFrame() {
        frames.remove(depth);
        --depth;
    }

    final List<List<Field>> getFrames() {
        return frames;
    }
}
