/*
 * Searches Android view hierarchies for views of a given class, optionally narrowed by a set of
 * allowed ids and a class-name prefix, and collects them into a caller-supplied list.
 * collectChildViews does the depth-first walk and matchesView does the filtering. The other entry
 * points choose where the walk starts: a given view, a view found by id in an Activity, or the
 * topmost ancestor of the Activity's content view. getActivity goes the other way, from a view up
 * to the Activity that owns it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {

    /**
     * Only descendants of view are tested, never view itself, and a non-ViewGroup or null view
     * adds nothing. Children that do not match are always searched further; matching children are
     * searched only when deep is true. With skipIfPresent the walk stops after the first match.
     * Because the check after each non-matching subtree looks at the whole list, entries already
     * in output before the call also stop it.
     */
    public static <E extends View> void collectChildViews(View view, Class<E> clazz, String custom, boolean skipIfPresent, boolean deep, List<Integer> allowedIds, List<E> output) {
        if (view instanceof ViewGroup) {
            ViewGroup vgroup = (ViewGroup) view;

            for (int i = 0; i < vgroup.getChildCount(); i++) {
                View child = vgroup.getChildAt(i);

                if (matchesView(child, clazz, custom, allowedIds)) {
                    output.add((E) child);
                    if (skipIfPresent)
                        return;

                    if (deep)
                        ViewFinder.collectChildViews(child, clazz, custom, skipIfPresent, deep, allowedIds, output);
                } else {
                    collectChildViews(child, clazz, custom, skipIfPresent, deep, allowedIds, output);
                    if (output != null && output.size() > 0 && skipIfPresent)
                        return;
                }
            }
        }
    }

    public static <E extends View> void collectInActivity(Activity activity, Class<E> clazz, int id, String custom, boolean skipIfPresent, boolean full, List<Integer> allowedIds, List<E> output) {
        // An id of -1 skips the lookup by id. If findViewById returns null, the child search below
        // adds nothing and the search from the root still runs.
        if (id != -1) {
            View view = activity.findViewById(id);
            if (clazz.isInstance(view)) {
                output.add((E) view);
                if (skipIfPresent)
                    return;
            }

            ViewFinder.collectChildViews(view, clazz, custom, skipIfPresent, full, allowedIds, output);
            if (output.size() > 0 && skipIfPresent)
                return;
        }

        // Reached only when the id search did not already end the call, so without skipIfPresent
        // the whole window tree is searched as well.
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            collectFromRoot(content, clazz, custom, skipIfPresent, full, allowedIds, output);
        }
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> clazz, boolean full, List<Integer> allowedIds, List<E> output) {
        collectInActivity(activity, clazz, -1, null, false, full, allowedIds, output);
    }

    public static <E extends View> void collectInView(View view, Class<E> clazz, boolean skipIfPresent, boolean deep, List<Integer> allowedIds, List<E> output) {
        collectChildViews(view, clazz, null, skipIfPresent, deep, allowedIds, output);
    }

    /**
     * A view matches when it is an instance of clazz and its id is in allowedIds, where a null or
     * empty list allows any id. When custom is given, the view's full class name must also start
     * with it; for example, the prefix android.widget. accepts android.widget.Button.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> clazz, String custom, List<Integer> allowedIds) {
        if (!clazz.isInstance(view))
            return false;

        if (allowedIds != null && !allowedIds.isEmpty() && !allowedIds.contains(view.getId()))
            return false;

        if (custom != null && !view.getClass().getName().startsWith(custom))
            return false;

        return true;
    }

    private static <E extends View> void collectFromRoot(View view, Class<E> clazz, String custom, boolean skipIfPresent, boolean deep, List<Integer> allowedIds, List<E> output) {
        View parent = view;
        // Climbs while the parent is a ViewGroup, so the walk starts at the top of the window's
        // view tree rather than at the content view.
        while (parent.getParent() != null && parent.getParent() instanceof ViewGroup)
            parent = (View) parent.getParent();

        ViewFinder.collectChildViews(parent, clazz, custom, skipIfPresent, deep, allowedIds, output);
    }

    /**
     * Climbs parents until it reaches the content view or a view whose parent is not a View. It
     * then unwraps ContextWrapper layers of that view's context until one is an Activity. Returns
     * null for a null view or when no Activity is found.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            while (true) {
                Activity parent = null;
                if (view.getId() != android.R.id.content && view.getParent() != null && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                    continue;
                }

                Context context = view.getContext();

                while (parent == null && context != null) {
                    if (context instanceof Activity)
                        parent = (Activity) context;
                    else if (context instanceof ContextWrapper)
                        context = ((ContextWrapper) context).getBaseContext();
                    else break;
                }

                if (parent != null) {
                    return parent;
                }
                break;

            }
        }

        return null;
    }
}
