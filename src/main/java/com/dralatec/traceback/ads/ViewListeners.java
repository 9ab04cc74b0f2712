package com.dralatec.traceback.ads;

import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Field;

/**
 * Reads the listeners that views hold. They are found by their types: a view keeps its listeners in a
 * holder object, the one of its fields whose type declares a field of the listener's type.
 */
final class ViewListeners {

    private ViewListeners() {
    }

    /** The listener that a click on the view calls, or null. */
    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) getListener(view, View.OnClickListener.class);
    }

    /** The listener that the view's touch events go to, or null. */
    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) getListener(view, View.OnTouchListener.class);
    }

    /** The field of AbsListView that holds its scroll listener, or null. */
    static Field getAbsListViewField() {
        return fieldOfType(AbsListView.class, AbsListView.OnScrollListener.class);
    }

    private static Object getListener(View view, Class<?> listenerType) {
        try {
            // Only View's own declared fields are scanned; the first one whose type declares a
            // field of the listener type is taken as the holder.
            for (Field holderField : View.class.getDeclaredFields()) {
                Field listenerField = fieldOfType(holderField.getType(), listenerType);
                if (listenerField != null) {
                    holderField.setAccessible(true);
                    Object holder = holderField.get(view);
                    // A view that never got a listener of any kind may have no holder yet, which
                    // gives null.
                    return holder != null ? listenerField.get(holder) : null;
                }
            }
        } catch (Exception e) {
            LogHelper.logError(ViewListeners.class.getSimpleName(), e.getLocalizedMessage(), e, false);
        }
        return null;
    }

    private static Field fieldOfType(Class<?> owner, Class<?> type) {
        // Primitive and array types declare no fields to look through.
        if (owner.isPrimitive() || owner.isArray()) {
            return null;
        }
        for (Field field : owner.getDeclaredFields()) {
            // The type must match exactly: a field declared as a subtype or supertype is not
            // found, and the first match wins.
            if (field.getType() == type) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }
}
