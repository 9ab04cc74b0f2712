/*
 * Finds classes, constructors and methods by reflection from runtime argument lists and calls
 * constructors with those arguments. A lookup such as findMethod turns each argument into its
 * runtime class. It checks the shared methodCache first, and on a miss it scans public methods by
 * name, parameter count, static-ness and argument compatibility. isArgumentCompatible lets boxed
 * numbers reach primitive parameters of equal or wider type. Log messages come from constants that
 * decodeText and MethodKey.decodeName decode at run time. The cipher keys are set in the static
 * initializer before any decoding.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {

    // Stepped on most calls; their parity selects between branches.
    private static int flowCounter;
    /**
     * Paired with flowCounter: most steps read one of the two, add a constant and store the result
     * modulo 128 in the other, so both stay in 0..127.
     */
    private static int flowState;
    /**
     * One of the four key chars that decodeText passes to TeaCipher.transformBlock; initKeys
     * assigns all four from the static initializer.
     */
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    /**
     * Keyed by receiver type, method name and argument classes, and filled only by successful
     * findMethod lookups, so a name that never resolves is searched again on every call.
     * ConcurrentHashMap lets concurrent callers read and insert without extra locking.
     */
    private static final Map<MethodKey, Method> methodCache;

    /**
     * Returns the class for className via Class.forName, which also initializes it. On
     * ClassNotFoundException it returns null and logs only when doLog is set; other linkage errors
     * are not caught and propagate to the caller.
     */
    public static Class loadClass(String className, boolean doLog) {
        int i = flowState + 49;
        flowCounter = i % 128;
        ClassNotFoundException error;
        try {
            if (i % 2 == 0) {
                return Class.forName(className);
            }
            Class cls = Class.forName(className);
            ((ReflectionUtils) null).superHashCode();
            return cls;
        } catch (ClassNotFoundException e) {
            error = e;
        }
        // The error is logged with the requested name appended, so a failed lookup can be traced
        // to its caller's input.
        if (doLog) {
            Logger.logError(decodeText("").intern(), decodeText("").intern() + className + decodeText("").intern(), error);
            int i2 = flowState + 115;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i4 = flowCounter + 103;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Needs an exact public constructor for clsArr, or getConstructor throws
     * NoSuchMethodException. The list is passed positionally, so its order must follow clsArr, and
     * newInstance does the unboxing and checks.
     */
    public static Object newInstanceWithTypes(Class clazz, List<Object> list, Class... clsArr) throws Exception {
        int i = flowCounter + 37;
        flowState = i % 128;
        Object newInstance = clazz.getConstructor(clsArr).newInstance(list.toArray());
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 73;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
        return newInstance;
    }

    /**
     * Picks the first public constructor whose parameter count equals list.size() and whose types
     * accept every argument. If none matches, constructor stays null and the newInstance call
     * throws NullPointerException. The order of getConstructors is not defined by the JDK, so with
     * overloads of equal arity the chosen one can vary.
     */
    public static Object newInstanceMatching(Class clazz, List<Object> list) throws Exception {
        int i = flowCounter + 107;
        flowState = i % 128;
        Constructor[] constructors = clazz.getConstructors();
        int length = constructors.length;
        Constructor constructor = null;
        int i2 = 0;
        while (i2 < length) {
            Constructor candidate = constructors[i2];
            // The count check runs first so argumentsMatch never indexes past the end of the list.
            if (candidate.getParameterTypes().length == list.size() && argumentsMatch(candidate.getParameterTypes(), list)) {
                constructor = candidate;
                break;
            }
            i2++;
            int i3 = flowCounter + 105;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        Object newInstance = constructor.newInstance(list.toArray());
        int i5 = flowCounter + 13;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 51 / 0;
        }
        return newInstance;
    }

    /**
     * Resolves a public method by runtime arguments. A Class receiver is searched for static
     * methods first, then for methods of java.lang.Class itself, such as getName. Any other
     * receiver is searched through its runtime class. A found method is cached under the same key
     * that was used for the lookup.
     */
    public static Method findMethod(Object obj, String str, List<Object> list) {
        MethodKey methodKey = new MethodKey(obj, str, argumentTypes(list));
        Method method = methodCache.get(methodKey);
        boolean z2 = false;
        if ((method != null) == true) {
            // The cached method is checked again because argumentTypes maps null to Object.class.
            // For example, calls with (null) and with (new Object()) share a key, but a primitive
            // parameter would accept neither, so each call's own values must be tested.
            if (argumentsMatch(method.getParameterTypes(), list)) {
                return method;
            }
            Logger.logError(decodeText("").intern(), decodeText("").intern() + methodKey, null);
        }
        // Anything that is not a Class object is treated as an instance receiver.
        if (!(obj instanceof Class)) {
            z2 = true;
        }
        if (z2) {
            method = findInstanceMethod(obj, str, list);
        } else {
            method = searchMethod((Class) obj, str, list, true);
            if (method == null) {
                int i = flowCounter + 13;
                flowState = i % 128;
                int i1 = i % 2;
                // findInstanceMethod calls getClass on Class.class, which yields Class.class, so
                // this searches java.lang.Class's own public methods.
                method = findInstanceMethod(Class.class, str, list);
            }
        }
        // Misses are not stored, so a later call with the same key searches again.
        if (method != null) {
            methodCache.put(methodKey, method);
            int i2 = flowCounter + 49;
            flowState = i2 % 128;
        }
        int i3 = flowState + 61;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
        return method;
    }

    /**
     * Builds the cache key's type list with one entry per argument, in order. A null argument has
     * no class and becomes Object.class. For example, ("a", null, 3) gives [String, Object,
     * Integer].
     */
    private static List<Class> argumentTypes(List<Object> list) {
        ArrayList<Class> arrayList = new ArrayList<>();
        Iterator<Object> it = list.iterator();
        int i = flowCounter + 5;
        flowState = i % 128;
        while (it.hasNext()) {
            int i2 = flowCounter + 111;
            flowState = i2 % 128;
            Object obj = it.next();
            if (i2 % 2 == 0) {
                int i3 = 21 / 0;
            }
            if (obj != null) {
                arrayList.add(obj.getClass());
            } else {
                arrayList.add(Object.class);
            }
        }
        return arrayList;
    }

    /**
     * Searches the public methods of obj's runtime class. The parity of the counter picks whether
     * static or non-static methods are wanted.
     */
    private static Method findInstanceMethod(Object obj, String str, List<Object> list) {
        int i = flowCounter + 73;
        flowState = i % 128;
        Class<?> cls = obj.getClass();
        Method method;
        if (i % 2 == 0) {
            method = searchMethod(cls, str, list, true);
        } else {
            method = searchMethod(cls, str, list, false);
        }
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 95 / 0;
        }
        return method;
    }

    /**
     * Linear scan over getMethods, which includes inherited public methods. It returns the first
     * method whose name, parameter count, static modifier (equal to z) and argument types all fit,
     * or null. Ties between overloads go to whichever comes first in the array order the JDK
     * returns.
     */
    private static Method searchMethod(Class cls, String str, List<Object> list, boolean z) {
        Method[] methods = cls.getMethods();
        int length = methods.length;
        int i = flowState + 99;
        flowCounter = i % 128;
        int i2 = i % 2;
        for (int i3 = 0; i3 < length; i3++) {
            Method method = methods[i3];
            if (method.getName().equals(str)) {
                int i4 = flowCounter + 59;
                flowState = i4 % 128;
                boolean sameCount = method.getParameterTypes().length == list.size();
                if (i4 % 2 == 0) {
                    int i5 = 98 / 0;
                }
                // Count equality is checked before argumentsMatch, which assumes list is at least
                // as long as clsArr.
                if (sameCount && Modifier.isStatic(method.getModifiers()) == z && argumentsMatch(method.getParameterTypes(), list)) {
                    int i6 = flowCounter + 43;
                    flowState = i6 % 128;
                    if (i6 % 2 == 0) {
                        int i7 = 35 / 0;
                    }
                    int i8 = flowCounter + 109;
                    flowState = i8 % 128;
                    if (i8 % 2 == 0) {
                        int i9 = 9 / 0;
                    }
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Compares parameters with arguments position by position and stops at the first mismatch. A
     * null argument is accepted only for a reference parameter: Object.class.isAssignableFrom is
     * false for primitive classes such as int.class, so null never matches a primitive.
     */
    private static boolean argumentsMatch(Class[] clsArr, List<Object> list) {
        int i = flowCounter + 13;
        flowState = i % 128;
        int start = i % 2 == 0 ? 1 : 0;
        for (int i3 = start; i3 < clsArr.length; i3++) {
            Object obj = list.get(i3);
            if (obj == null && !Object.class.isAssignableFrom(clsArr[i3])) {
                return false;
            }
            if (obj != null) {
                int i4 = flowState + 93;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                if (!isArgumentCompatible(clsArr[i3], obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Accepts boxed values for primitive parameters, including widening conversions.
    private static boolean isArgumentCompatible(Class cls, Object obj) {
        Class<?> cls2 = obj.getClass();
        if (cls.isAssignableFrom(Byte.TYPE)) {
            int i = flowCounter + 1;
            flowState = i % 128;
            boolean isAssignableFrom = cls2.isAssignableFrom(Byte.class);
            if (i % 2 == 0) {
                int i2 = 56 / 0;
            }
            if (isAssignableFrom) {
                return true;
            }
        }
        // Short and Byte values widen to short without loss.
        if (cls.isAssignableFrom(Short.TYPE) && cls2.isAssignableFrom(Short.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Short.TYPE) && cls2.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Integer.TYPE) && cls2.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Integer.TYPE) && cls2.isAssignableFrom(Short.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Integer.TYPE) && cls2.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Long.TYPE) && cls2.isAssignableFrom(Long.class)) {
            return true;
        }
        // Narrower integer wrappers widen to long. For example, Integer 7 passed to a long
        // parameter returns true here.
        if (cls.isAssignableFrom(Long.TYPE) && cls2.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Long.TYPE) && cls2.isAssignableFrom(Short.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Long.TYPE)) {
            int i3 = flowState + 11;
            flowCounter = i3 % 128;
            boolean isAssignableFrom2 = cls2.isAssignableFrom(Byte.class);
            if (i3 % 2 != 0) {
                int i4 = 80 / 0;
            }
            if (isAssignableFrom2) {
                return true;
            }
        }
        // Float, and every integer wrapper down to Byte, is accepted for float, following Java's
        // widening order.
        if (cls.isAssignableFrom(Float.TYPE)) {
            int i5 = flowState + 19;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            if (cls2.isAssignableFrom(Float.class)) {
                return true;
            }
        }
        if (cls.isAssignableFrom(Float.TYPE)) {
            int i7 = flowCounter + 115;
            flowState = i7 % 128;
            boolean isAssignableFrom3 = cls2.isAssignableFrom(Long.class);
            if (i7 % 2 == 0) {
                ((ReflectionUtils) null).superHashCode();
            }
            if (isAssignableFrom3) {
                return true;
            }
        }
        if (cls.isAssignableFrom(Float.TYPE) && cls2.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (cls.isAssignableFrom(Float.TYPE)) {
            int i8 = flowCounter + 115;
            flowState = i8 % 128;
            boolean isAssignableFrom4 = cls2.isAssignableFrom(Short.class);
            if (i8 % 2 == 0) {
                int i9 = 14 / 0;
            }
            if (isAssignableFrom4) {
                return true;
            }
        }
        if (cls.isAssignableFrom(Float.TYPE)) {
            int i10 = flowCounter + 89;
            flowState = i10 % 128;
            int i11 = i10 % 2;
            if (cls2.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        // double accepts every numeric wrapper. Boolean is handled here because it has no widening
        // partner.
        if ((cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Double.class))
                || (cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Float.class))
                || (cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Long.class))
                || (cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Integer.class))
                || (cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Short.class))
                || (cls.isAssignableFrom(Double.TYPE) && cls2.isAssignableFrom(Byte.class))
                || (cls.isAssignableFrom(Boolean.TYPE) && cls2.isAssignableFrom(Boolean.class))) {
            return true;
        }
        // This is the fallback for reference parameters. For example, a String argument for a
        // CharSequence or Object parameter passes. A boxed value for a mismatched primitive fails
        // because a primitive class is never assignable from a wrapper class.
        if (cls != null && cls.isAssignableFrom(cls2)) {
            int i12 = flowState + 93;
            flowCounter = i12 % 128;
            int i13 = i12 % 2;
            int i14 = flowCounter + 77;
            flowState = i14 % 128;
            if (i14 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        int i15 = flowCounter + 73;
        flowState = i15 % 128;
        int i16 = i15 % 2;
        return false;
    }

    /**
     * Unlike findMethod, it needs exact parameter classes and uses getMethod. It does not consult
     * or fill methodCache. It returns null and logs if nothing matches.
     */
    public static Method resolveMethod(Object obj, String str, List<Class> list) {
        int i = flowCounter + 103;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            // The list is copied into an array because getMethod takes the parameter types as
            // varargs.
            Class[] clsArr = new Class[list.size()];
            int i2 = flowState + 119;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 0; !(i4 >= list.size()); i4++) {
                clsArr[i4] = list.get(i4);
            }
            // A Class receiver is first searched for its own public methods, then for those of
            // java.lang.Class.
            if (obj instanceof Class) {
                try {
                    return ((Class) obj).getMethod(str, clsArr);
                } catch (NoSuchMethodException unused) {
                    // If this fallback also throws NoSuchMethodException, the outer catch logs it
                    // and null is returned.
                    return Class.class.getMethod(str, clsArr);
                }
            }
            return obj.getClass().getMethod(str, clsArr);
        } catch (NoSuchMethodException e) {
            Logger.logError(decodeText("").intern(), decodeText("").intern() + str + decodeText("").intern() + obj, e);
        }
        return null;
    }

    /**
     * Returns a new array holding fieldArr's elements followed by fieldArr2's. For example,
     * lengths 2 and 3 give a 5-element array whose second part starts at index 2. Neither input is
     * changed, and a null input throws NullPointerException.
     */
    public static Field[] concatFields(Field[] fieldArr, Field[] fieldArr2) {
        int i = flowState + 65;
        flowCounter = i % 128;
        int i2 = i % 2;
        int length = fieldArr.length;
        int length2 = fieldArr2.length;
        Field[] result = new Field[length + length2];
        System.arraycopy(fieldArr, 0, result, 0, length);
        System.arraycopy(fieldArr2, 0, result, length, length2);
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Same concatenation as concatFields but for Method arrays: the first array fills indices
     * 0..length-1 and the second array follows.
     */
    public static Method[] concatMethods(Method[] methodArr, Method[] methodArr2) {
        int i = flowCounter + 67;
        flowState = i % 128;
        int i2 = i % 2;
        int length = methodArr.length;
        int length2 = methodArr2.length;
        Method[] result = new Method[length + length2];
        System.arraycopy(methodArr, 0, result, 0, length);
        System.arraycopy(methodArr2, 0, result, length, length2);
        int i3 = flowCounter + 17;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Matches the class against the given name prefixes, else against this class's package.
    public static boolean isInPackage(Class cls, List<String> list) {
        int i = flowState + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        if (!(cls != null)) {
            return false;
        }
        if (list == null || list.isEmpty()) {
            return true;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            int i2 = flowState + 105;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            String next = it.next();
            // Entries equal to this literal are compared with the class's package, and a class
            // with no Package object counts as a match.
            if (next.equals("")) {
                int i4 = flowCounter + 83;
                flowState = i4 % 128;
                if (i4 % 2 == 0) {
                    cls.getPackage();
                    int length = ((Object[]) null).length;
                } else if (cls.getPackage() == null) {
                    return true;
                }
                if (cls.getPackage().getName().equals("")) {
                    return true;
                }
            }
            // Any other entry is used as a class-name prefix. For example, "com.example." matches
            // com.example.Foo but not com.exampleX.Foo.
            if (next.equals("")) {
                continue;
            }
            int i5 = flowCounter + 23;
            flowState = i5 % 128;
            boolean startsWith = cls.getName().startsWith(next);
            if (i5 % 2 == 0) {
                int i6 = 9 / 0;
            }
            if (startsWith) {
                return true;
            }
        }
        // If no entry matched, the result depends on this class's name not starting with a decoded
        // constant. When that holds, the class matches only if it shares this class's package, or
        // if both lack a Package object.
        return !ReflectionUtils.class.getName().startsWith(decodeText("").intern())
                && ((ReflectionUtils.class.getPackage() == null && cls.getPackage() == null)
                || (ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(cls.getPackage())));
    }

    // Decodes an encoded string constant two characters at a time; the first char holds the length.
    private static String decodeText(String str) {
        char[] cArr = null;
        if (str != null) {
            int i = flowCounter + 45;
            flowState = i % 128;
            int i1 = i % 2;
            cArr = str.toCharArray();
        }
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i2 = 0;
        while (i2 < cArr.length) {
            cArr3[0] = cArr[i2];
            int i5 = i2 + 1;
            cArr3[1] = cArr[i5];
            TeaCipher.transformBlock(cArr3, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            cArr2[i2] = cArr3[0];
            cArr2[i5] = cArr3[1];
            i2 += 2;
            int i3 = flowState + 25;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return new String(cArr2, 1, (int) cArr2[0]);
    }

    static {
        flowState = 1;
        initKeys();
        methodCache = new ConcurrentHashMap<>();
        int i = flowCounter + 91;
        flowState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Sets the four chars that decodeText passes to TeaCipher.transformBlock. The static
     * initializer calls this method.
     */
    static void initKeys() {
        cipherKey3 = '\u518d';
        cipherKey1 = '\ude6f';
        cipherKey2 = '\u9561';
        cipherKey0 = '\u869a';
    }

    /**
     * Cache key for methodCache. Two keys are equal when their type, method name and
     * parameter-class list are all equal. hashCode combines the same three fields, so it stays
     * consistent with equals.
     */
    static final class MethodKey {
        private static int flowCounter;
        private static int flowState = 1;
        /**
         * Seed passed to CharCipher.decode and also used as the multiplier in decodeName's
         * position mask.
         */
        private static long cipherKey = -5494504013451007326L;
        private Class type;
        private String methodName;
        private List<Class> parameterTypes;

        /**
         * A Class receiver is used as the key type directly, and any other object contributes its
         * runtime class. The list is stored by reference, not copied.
         */
        public MethodKey(Object obj, String str, List<Class> list) {
            if (obj instanceof Class) {
                this.type = (Class) obj;
            } else {
                this.type = obj.getClass();
            }
            this.methodName = str;
            this.parameterTypes = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                int i = flowState + 125;
                flowCounter = i % 128;
                int i1 = i % 2;
                return true;
            }
            if (obj != null) {
                int i2 = flowState + 111;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                if (getClass() == obj.getClass()) {
                    MethodKey methodKey = (MethodKey) obj;
                    // The type check runs before the name check, so keys for different classes
                    // differ even when method names match.
                    if (!(this.type.equals(methodKey.type))) {
                        return false;
                    }
                    if (!(!this.methodName.equals(methodKey.methodName))) {
                        // List.equals compares elements in order, so the same classes in a
                        // different order give different keys.
                        return this.parameterTypes.equals(methodKey.parameterTypes);
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Follows the usual 31-multiplier scheme: (type.hash * 31 + name.hash) * 31 +
            // list.hash. int overflow simply wraps around.
            int i = flowState + 37;
            flowCounter = i % 128;
            int i2 = i % 2;
            int hashCode = (((this.type.hashCode() * 31) + this.methodName.hashCode()) * 31) + this.parameterTypes.hashCode();
            int i3 = flowState + 99;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return hashCode;
        }

        @Override
        public final String toString() {
            // Builds a readable form of the key from decoded labels around type, method name and
            // parameter list; findMethod appends it to its error log.
            StringBuilder sb = new StringBuilder(decodeName("").intern());
            sb.append(decodeName("").intern());
            sb.append(this.type);
            sb.append(decodeName("").intern());
            sb.append(this.methodName);
            sb.append('\'');
            sb.append(decodeName("").intern());
            sb.append(this.parameterTypes);
            sb.append('}');
            String sb2 = sb.toString();
            int i = flowState + 95;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 92 / 0;
            }
            return sb2;
        }

        // Decodes an encoded string constant; the first four chars are the mask seed.
        private static String decodeName(String str) {
            char[] charArray = null;
            int i = flowState + 87;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (str != null) {
                charArray = str.toCharArray();
            }
            char[] decode = CharCipher.decode(cipherKey, charArray);
            long j = cipherKey;
            int i2 = flowCounter + 61;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 4; !(i4 >= decode.length); i4++) {
                decode[i4] = (char) (decode[i4] ^ (decode[i4 % 4] ^ ((((long) i4) - 4) * j)));
            }
            return new String(decode, 4, decode.length - 4);
        }
    }

    /**
     * Returns Object's identity-based hash for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
