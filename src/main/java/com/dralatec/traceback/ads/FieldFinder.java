/*
 * Locates fields by reflection and uses them to read values or to replace listeners on views and
 * media players with wrappers that call back extra code. Searches run through
 * collectMatchingFields, which gathers a class's declared fields (or, when the selector asks for
 * it, the wider set from getAllFields). It keeps the fields a FieldFilter accepts, makes each one
 * accessible and appends it to a list. findFirstField and findFieldByTypePrefix reuse the shared
 * cachedFields list, clearing it before each search and returning its first entry, so these calls
 * hold a lock while they run. Each hook method checks for an existing wrapper before installing
 * one, so repeated calls do not nest wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    /**
     * Scratch list that each single-field lookup refills; only its first element is returned, so
     * callers never hold the list itself.
     */
    private List<Field> cachedFields;
    /**
     * Selector reused by findFieldByCriteria and reconfigured on every call, which is why it is
     * only touched under the UrlUtils class lock.
     */
    private ClassSelector query;
    /**
     * Filter shared by collectFields; setQuery resets its query and countdown before every search.
     */
    private FieldFilter cachedFilter;
    /**
     * Reused as the out-parameter of the visibility check so no Rect is allocated per call.
     */
    private Rect hitRect = new Rect();

    // Rolling counters that steer the branch choices below.
    private static int flowStateA = 0;
    private static int flowStateB = 1;

    // Values mixed into every decoded character.
    private static int cipherSalt;
    private static char cipherSeed = '\u08af';
    private static long cipherKey;

    /**
     * Passes a null target, and Field.get with a null target succeeds only for static fields, so
     * instance String fields throw, are caught and are skipped.
     */
    public static String findStringField(Class declaringClass, String pattern) {
        int i = 119 + flowStateA;
        flowStateB = i % 128;
        Object localObject = findStringFieldIn(null, declaringClass, pattern);
        int j = 99 + flowStateA;
        flowStateB = j % 128;
        if ((j % 2 == 0 ? 31 : 37) != 31)
            return (String) localObject;
        int length = ((Object[]) null).length;
        return (String) localObject;
    }

    /**
     * Searches the target's runtime class, so both static and instance String fields declared
     * directly on it can match; target must be non-null because getClass is called on it.
     */
    public static String findStringFieldOf(Object target, String pattern) {
        int i = 51 + flowStateB;
        flowStateA = i % 128;
        Object localObject = findStringFieldIn(target, target.getClass(), pattern);
        int j = 117 + flowStateB;
        flowStateA = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return (String) localObject;
        }
        return (String) localObject;
    }

    /**
     * Returns the value of a String-typed field declared directly on clazz (inherited fields are
     * not searched) whose non-null value fully matches the regex, or null when none matches. Read
     * errors and null values move on to the next field. Example: pattern "\\d+" accepts a field
     * holding "123" but not "a123", because matches() requires the whole string to match.
     */
    private static String findStringFieldIn(Object target, Class clazz, String pattern) {
        int i = 69 + flowStateB;
        flowStateA = i % 128;
        Field[] arrayOfField;
        int k;
        if ((i % 2 != 0 ? 44 : 52) != 52) {
            arrayOfField = clazz.getDeclaredFields();
            k = 1;
        } else {
            arrayOfField = clazz.getDeclaredFields();
            k = 0;
        }
        int j = 7 + flowStateB;
        flowStateA = j % 128;
        for (; (k < arrayOfField.length ? 0 : 1) == 0; ++k) {
            if ((arrayOfField[k].getType().equals(String.class) ? 0 : 1) != 1) {
                int m = 65 + flowStateB;
                flowStateA = m % 128;
                arrayOfField[k].setAccessible(true);
                String str;
                try {
                    str = (String) arrayOfField[k].get(target);
                    if ((str != null ? 78 : 23) != 78)
                        continue;
                    // The pattern is compiled again for each candidate. An invalid pattern throws
                    // PatternSyntaxException here, which the catch treats as a skipped field, so
                    // the method ends up returning null.
                    Pattern p = Pattern.compile(pattern);
                    if (!p.matcher(str).matches())
                        continue;
                } catch (Exception e) {
                    continue;
                }
                int n = 103 + flowStateB;
                flowStateA = n % 128;
                return str;
            }
        }
        int n = 19 + flowStateA;
        flowStateB = n % 128;
        return null;
    }

    /**
     * Matches on the field type's fully qualified name with a case-insensitive prefix test, so
     * "android.widget" accepts any field whose type is in that package. This anonymous filter
     * never gets a query, so collectMatchingFields examines only the class's own declared fields.
     */
    public final Field findFieldByTypePrefix(Class declaringClass, String typeName) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches2(Field paramField) {
                return paramField.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        Object result;
        synchronized (this) {
            // The list is created lazily and cleared under the lock because the other lookups
            // share it.
            if (cachedFields == null) {
                cachedFields = new ArrayList();
            }
            cachedFields.clear();
            collectMatchingFields(declaringClass, filter, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }
            result = (Field) cachedFields.get(0);
        }
        return (Field) result;
    }

    /**
     * Loads the criteria into the shared selector and returns the first field that
     * FieldFilter.matches2 accepts under them, or null when none passes.
     */
    public final <T> Field findFieldByCriteria(Class declaringClass, Class<T> type, int modifiers1, boolean useExhaustiveSearch, int maxDepth, int modifiers2, boolean includeParent, int fieldIndex) {
        Object result;
        synchronized (UrlUtils.class) {
            if (query == null) {
                query = new ClassSelector();
            }
            query.configure(type, modifiers1, useExhaustiveSearch, maxDepth, modifiers2, includeParent, fieldIndex);
            result = findFirstField(declaringClass, query);
        }
        return (Field) result;
    }

    /**
     * Returns the first accepted field or null. The UrlUtils class lock guards cachedFields here
     * and cachedFilter inside collectFields, which takes the same reentrant lock again.
     */
    public final Field findFirstField(Class clazz, ClassSelector query) {
        Object result;
        synchronized (UrlUtils.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();
            collectFields(clazz, query, cachedFields);

            if (cachedFields.isEmpty()) {
                return null;
            }
            result = (Field) cachedFields.get(0);
        }
        return (Field) result;
    }

    /**
     * Builds a fresh list, so the caller owns the result, though the search still goes through the
     * shared cachedFilter.
     */
    public final List<Field> listFields(Class clazz, ClassSelector query) {
        ArrayList<Field> list = new ArrayList<Field>();
        collectFields(clazz, query, list);
        int i = 87 + flowStateA;
        flowStateB = i % 128;
        return list;
    }

    private void collectFields(Class target, ClassSelector query, List<Field> results) {
        synchronized (UrlUtils.class) {
            if (cachedFilter == null) {
                cachedFilter = new FieldFilter();
            }
            // Resetting the query also reloads the filter's countdown from the selector's mode, so
            // each search starts from zero matches.
            cachedFilter.setQuery(query);
            collectMatchingFields(target, cachedFilter, results);
        }
    }

    public static ClassSelector.ClassSelectorBuilder newQueryBuilder() {
        ClassSelector.ClassSelectorBuilder builder = new ClassSelector.ClassSelectorBuilder();
        int i = 41 + flowStateB;
        flowStateA = i % 128;
        if ((i % 2 != 0 ? 95 : 30) != 95)
            return builder;
        ((FieldFinder) null).superHashCode();
        return builder;
    }

    /**
     * getGlobalVisibleRect overwrites the hit rect and returns true when any part of the view is
     * visible on screen; only that boolean is used.
     */
    public final boolean isViewVisible(View paramView) {
        int i = 115 + flowStateA;
        flowStateB = i % 128;
        boolean bool;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            paramView.getHitRect(hitRect);
            bool = paramView.getGlobalVisibleRect(hitRect);
        } else {
            paramView.getHitRect(hitRect);
            bool = paramView.getGlobalVisibleRect(hitRect);
            int length = ((Object[]) null).length;
        }
        return bool;
    }

    /**
     * Stores a wrapper holding the view's current click listener and the callback; if the current
     * listener is already such a wrapper nothing changes, so repeated calls keep a single layer.
     */
    public static void wrapClickListener(View paramView, ClickListenerWrapper.OnClickCallback paramOnClickCallback) {
        int i = 5 + flowStateB;
        flowStateA = i % 128;
        View.OnClickListener localOnClickListener;
        if (((localOnClickListener = ViewListeners.getClickListener(paramView)) instanceof ClickListenerWrapper) == true)
            return;
        paramView.setOnClickListener(new ClickListenerWrapper(localOnClickListener, paramOnClickCallback));
        int k = 21 + flowStateA;
        flowStateB = k % 128;
    }

    /**
     * Same single-layer rule for touch listeners: a view already carrying a TouchListenerWrapper
     * is left as is.
     */
    public static void wrapTouchListener(View view,
                                         TouchListenerWrapper.TouchCallback callback) {
        int j = 97 + flowStateB;
        flowStateA = j % 128;
        View.OnTouchListener currentListener = ViewListeners.getTouchListener(view);
        if (!(currentListener instanceof TouchListenerWrapper))
            view.setOnTouchListener(new TouchListenerWrapper(currentListener, callback));
        int k = 11 + flowStateB;
        flowStateA = k % 128;
    }

    /**
     * Finds an OnCompletionListener field on clazz with the given criteria and replaces the value
     * held by viewInstance with a wrapper that keeps the old listener and forwards completion to
     * the supplied listener. Any reflection failure is caught and logged instead of propagating.
     */
    public final void hookCompletionListener(Class clazz, Object viewInstance, final MediaPlayer.OnCompletionListener listener) {
        int j = 33 + flowStateB;
        flowStateA = j % 128;
        try {
            Field localField = findFieldByCriteria(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if ((localField != null ? 86 : 43) == 43)
                return;
            MediaPlayer.OnCompletionListener localOnCompletionListener = (MediaPlayer.OnCompletionListener) localField.get(viewInstance);
            if (localOnCompletionListener instanceof MediaCompletionWrapper)
                return;

            // Adapts the wrapper's callback shape to the plain listener by dropping the wrapper
            // argument.
            MediaCompletionWrapper.CompletionCallback convertedListener = new MediaCompletionWrapper.CompletionCallback() {
                @Override
                public final void handleCompletion(MediaCompletionWrapper paramMediaCompletionWrapper, MediaPlayer paramMediaPlayer) {
                    listener.onCompletion(paramMediaPlayer);
                }
            };

            MediaCompletionWrapper localMediaCompletionWrapper = new MediaCompletionWrapper(localOnCompletionListener, convertedListener);
            localField.set(viewInstance, localMediaCompletionWrapper);
        } catch (Exception e) {
            // Tag and message for the log entry are built at run time by xorStrings; the caught
            // exception goes to LogHelper with them.
            String str1 = xorStrings("", "\0\0\0\0", "", '\u972e', 0).intern();
            String str2 = xorStrings("", "\0\0\0\0", "", '\ud9ef', 241077725).intern();
            LogHelper.logError(str1, str2, e, false);
            return;
        }
        int k = 113 + flowStateB;
        flowStateA = k % 128;
    }

    /**
     * The field is looked up on VideoView itself rather than on the passed view's class, so
     * paramView has to be a VideoView or subclass; otherwise Field.get throws
     * IllegalArgumentException and the failure is logged.
     */
    public final void hookPreparedListener(View paramView, final MediaPlayer.OnPreparedListener paramOnPreparedListener) {
        try {
            Field field = findFirstField(VideoView.class, new ClassSelector.ClassSelectorBuilder().forClass(MediaPlayer.OnPreparedListener.class).build());
            if ((field != null ? 65 : 12) == 12)
                return;

            MediaPlayer.OnPreparedListener localOnPreparedListener;

            int k = 79 + flowStateA;
            flowStateB = k % 128;

            if ((k % 2 == 0 ? 0 : 1) != 0) {
                localOnPreparedListener = (MediaPlayer.OnPreparedListener) field.get(paramView);
                if (localOnPreparedListener instanceof PreparedListenerWrapper)
                    return;
            } else {
                localOnPreparedListener = (MediaPlayer.OnPreparedListener) field.get(paramView);
                boolean wrapped = localOnPreparedListener instanceof PreparedListenerWrapper;
                int length = ((Object[]) null).length;
                if (wrapped)
                    return;
            }

            PreparedListenerWrapper.OnPreparedCallback convertedListener = new PreparedListenerWrapper.OnPreparedCallback() {
                @Override
                public final void onMediaPrepared(PreparedListenerWrapper paramPreparedListenerWrapper, MediaPlayer paramMediaPlayer) {
                    paramOnPreparedListener.onPrepared(paramMediaPlayer);
                }
            };

            // Wraps whatever listener was stored, which may be null, together with the forwarding
            // callback, and writes the wrapper back into the view's field.
            field.set(paramView, new PreparedListenerWrapper(localOnPreparedListener, convertedListener));
            int j = 47 + flowStateA;
            flowStateB = j % 128;
        } catch (Exception e) {
            String str1 = xorStrings("", "\0\0\0\0", "", '\u972e', 0).intern();
            String str2 = xorStrings("", "\0\0\0\0", "", '\u00b9', 949492890).intern();
            LogHelper.logError(str1, str2, e, false);
        }
    }

    /**
     * Reads the scroll listener through the AbsListView field supplied by ViewListeners; returns
     * null when that field is unavailable or reading it fails.
     */
    public static AbsListView.OnScrollListener getScrollListener(AbsListView paramAbsListView) {
        try {
            Field localField = ViewListeners.getAbsListViewField();
            if ((localField != null ? 37 : 77) == 37) {
                int i = 67 + flowStateB;
                flowStateA = i % 128;
                return (AbsListView.OnScrollListener) localField.get(paramAbsListView);
            }
        } catch (Exception e) {
            // Lookup failures fall through to returning null.
        }

        int k = 101 + flowStateA;
        flowStateB = k % 128;
        return null;
    }

    /**
     * Walks up from input to the first class that isInPackage accepts, then returns that class's
     * declared and public fields, plus those of up to level superclasses when includeSuperclasses
     * is set. Level 0 adds none, level 2 adds the next two, and a negative level never equals the
     * counter, so every ancestor is added. Public fields can appear more than once, since
     * getFields also returns inherited public fields.
     */
    public static Field[] getAllFields(Class input, boolean includeSuperclasses, int level, List<String> packages) {
        Class clazz = input;
        // If no class in the chain is accepted, clazz ends up null and an empty array is returned.
        while ((clazz != null ? 1 : 0) != 0 && !ReflectionUtils.isInPackage(clazz, packages)) {
            int k = 79 + flowStateA;
            flowStateB = k % 128;
            clazz = clazz.getSuperclass();
        }

        Field[] declaredFields = new Field[0];
        if (clazz != null) {
            Field[] arrayOfField1 = clazz.getDeclaredFields();
            declaredFields = ReflectionUtils.concatFields(arrayOfField1, clazz.getFields());

            if (!includeSuperclasses) {
                int k = 51 + flowStateB;
                flowStateA = k % 128;
                return declaredFields;
            }

            Class localClass = clazz.getSuperclass();
            int i = 0;
            for (; (localClass != null ? 14 : 63) == 14 && (i != level ? 0 : 1) == 0; localClass = localClass.getSuperclass(), i++) {
                declaredFields = ReflectionUtils.concatFields(ReflectionUtils.concatFields(declaredFields, localClass.getDeclaredFields()), localClass.getFields());
            }
        }

        int k = 19 + flowStateA;
        flowStateB = k % 128;
        return declaredFields;
    }

    private static void collectMatchingFields(Class paramClass, FieldFilter paramFieldFilter, List<Field> paramList) {
        Field[] arrayOfField1;

        // A filter without a query, like the anonymous one in findFieldByTypePrefix, sees only
        // declared fields. A query whose flag is set widens the set through getAllFields, using
        // its third value as the depth and no package list.
        AbstractFunction function = paramFieldFilter.getQuery();
        if ((function != null ? 69 : 52) != 69 || !function.isFlag()) {
            arrayOfField1 = paramClass.getDeclaredFields();
        } else {
            int i = 75 + flowStateB;
            flowStateA = i % 128;
            if ((i % 2 != 0 ? 59 : 4) != 4) {
                arrayOfField1 = getAllFields(paramClass, function.isFlag(), function.getThirdValue(), null);
                int i1 = 7 / 0;
            } else {
                arrayOfField1 = getAllFields(paramClass, function.isFlag(), function.getThirdValue(), null);
            }
        }

        int j = arrayOfField1.length;
        for (int k = 0; (k < j ? 46 : 22) != 22; k++) {
            int m = 123 + flowStateB;
            flowStateA = m % 128;
            Field field;
            if (m % 2 != 0) {
                field = arrayOfField1[k];
                boolean matched = paramFieldFilter.matches2(field);
                int length = ((Object[]) null).length;
                if (!matched)
                    continue;
            } else {
                field = arrayOfField1[k];
                if (!paramFieldFilter.matches2(field))
                    continue;
            }
            // Accepted fields are made accessible before being handed out so callers can get and
            // set private fields directly.
            field.setAccessible(true);
            paramList.add(field);
        }

        int n = 51 + flowStateA;
        flowStateB = n % 128;
    }

    /**
     * key1 starts as key with its first char XORed with seedKey, and key2 starts as state with its
     * third char offset by transform. For each position d, CipherMix.mix advances both arrays. The
     * output char is then the payload char XORed with key1[(d + 3) % 4] and the three static
     * cipher values.
     */
    private static String xorStrings(String key, String state, String data, char seedKey, int transform) {
        char[] payload = null;

        int i = 33 + flowStateA;
        flowStateB = i % 128;
        if ((data != null ? 1 : 0) != 0) {
            int k = 87 + flowStateA;
            flowStateB = k % 128;
            payload = data.toCharArray();
            if (k % 2 == 0) {
                ((FieldFinder) null).superHashCode();
            }
        }

        char[] stateChars = (state != null ? state.toCharArray() : null);
        char[] keyChars = null;
        if ((key != null ? 1 : 0) == 1) {
            int j = 19 + flowStateB;
            flowStateA = j % 128;
            keyChars = key.toCharArray();
        }

        char[] key1 = keyChars.clone();
        char[] key2 = stateChars.clone();

        key1[0] = ((char) (key1[0] ^ seedKey));
        key2[2] = ((char) (key2[2] + transform));
        int m = payload.length;
        char[] arrayOfChar = new char[m];

        int n = 69 + flowStateA;
        flowStateB = n % 128;

        for (int d = 0; d < m; d++) {
            CipherMix.mix(key1, key2, d);
            arrayOfChar[d] = (char) (int) (payload[d] ^ key1[(d + 3) % 4] ^ cipherKey ^ cipherSalt ^ cipherSeed);
        }
        return new String(arrayOfChar);
    }

    /**
     * Selector-driven field predicate that also counts matches. With mode n it rejects the first n
     * fields that otherwise qualify and accepts the next one, so mode 1 skips the first match and
     * returns the second. Because of this state it serves one search at a time.
     */
    class FieldFilter {
        private ClassSelector query;
        private int remaining;

        private FieldFilter() {
        }

        public final void setQuery(ClassSelector paramClassSelector) {
            query = paramClassSelector;
            remaining = query.getMode();
        }

        public final ClassSelector getQuery() {
            return query;
        }

        public boolean matches2(Field paramField) {
            // A field qualifies only if it has every required modifier bit and none of the
            // excluded ones. For example, required 0 with excluded Modifier.FINAL (16) passes any
            // non-final field.
            if (query != null
                    && (paramField.getModifiers() & query.getRequiredModifiers()) == query.getRequiredModifiers()
                    && (paramField.getModifiers() & query.getExcludedModifiers()) == 0) {
                // Types listed by getClasses are rejected even when they fit the target class.
                if (query.getClasses().contains(paramField.getType())) {
                    return false;
                }
                // Strict mode demands the exact type; otherwise any subtype qualifies, e.g. a
                // field declared as ArrayList passes a List target.
                boolean bool = query.isStrict()
                        ? paramField.getType().equals(query.getTargetClass())
                        : query.getTargetClass().isAssignableFrom(paramField.getType());
                if (bool) {
                    int i = remaining;
                    if (i == 0) {
                        return true;
                    }
                    remaining = i - 1;
                }
            }
            return false;
        }
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
