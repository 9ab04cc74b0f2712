/*
 * Holds a description of a class (its type, depth, enabled flag, child and mixin class lists and
 * an order value) and exposes it through name-based dispatch as well as direct getters.
 * ClassNode.invoke maps a method name either to a full reload of every field from ten positional
 * arguments or to a getter, and hands unknown names to the parent. NodeInvoker builds one
 * ClassNode step by step: each named call sets or accumulates one field on a single held node and
 * returns the invoker for chaining, and a final call hands back that node. Method names are
 * compared against strings produced at run time by the two decoder methods.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassNode extends AbstractFunction {

    private Class type;
    private int depth;
    private boolean enabled;
    /**
     * Created once and otherwise only cleared in place by reset; the action-0 path in invoke swaps
     * in the caller's list, after which that list is the one cleared and returned.
     */
    private List<Class> children = new ArrayList<Class>();
    /**
     * Null after reset, unlike children, so readers of getMixins must expect null.
     */
    private List<Class> mixins;
    /**
     * Set to -1 by reset until a caller supplies a value.
     */
    private int order;

    /**
     * All defaults are applied through reset, so a new node and a reset node start identical.
     */
    public ClassNode() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        type = null;
        depth = 0;
        enabled = true;
        // Clears the list in place instead of replacing it, so any reference earlier returned by
        // getChildren is emptied too.
        children.clear();
        mixins = null;
        order = -1;
    }

    public final Class getType() {
        return type;
    }

    public final int getDepth() {
        return depth;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live list, so changes made by the caller alter this node.
     */
    public final List<Class> getChildren() {
        return children;
    }

    public final List<Class> getMixins() {
        return mixins;
    }

    public final int getOrder() {
        return order;
    }

    @Override
    public final Object invoke(String name, List<Object> args, CallHandler handler, CallContext context) {
        // Dispatch is two-stage: the hash picks a candidate and equals confirms it, so a different
        // name with the same hash code leaves action at -1 and falls to the parent.
        int action = -1;
        switch (name.hashCode()) {
            case 206689723:
                if (name.equals(decodeString(-43, -314363345, 594787855, (short) -20, (byte) 0).intern())) {
                    action = 0;
                }
                break;
            case 1937715060:
                if (name.equals(decodeString(-43, -314363357, 594787864, (short) -99, (byte) 0).intern())) {
                    action = 1;
                }
                break;
            case -1241061379:
                if (name.equals(decodeString(-43, -314363357, 594787883, (short) 68, (byte) 0).intern())) {
                    action = 2;
                }
                break;
            case -1459300997:
                if (name.equals(decodeString(-43, -314363345, 594787897, (short) 12, (byte) 0).intern())) {
                    action = 3;
                }
                break;
            case -1088102080:
                if (name.equals(decodeString(-43, -314363357, 594787927, (short) 103, (byte) 0).intern())) {
                    action = 4;
                }
                break;
            case 853613177:
                if (name.equals(decodeString(-43, -314363357, 594787949, (short) -6, (byte) 0).intern())) {
                    action = 5;
                }
                break;
            case 1891399424:
                if (name.equals(decodeString(-43, -314363357, 594787967, (short) -52, (byte) 0).intern())) {
                    action = 6;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0: {
                // Arguments are positional: 0 to 5 are this node's fields in declaration order,
                // and 6 to 9 go to the inherited setValues.
                Class type = getArgument(args, 0, Class.class);
                int depth = getArgument(args, 1, Integer.class);
                boolean enabled = getArgument(args, 2, Boolean.class);
                List<Class> children = getArgument(args, 3, List.class);
                List<Class> mixins = getArgument(args, 4, List.class);
                int order = getArgument(args, 5, Integer.class);
                int firstValue = getArgument(args, 6, Integer.class);
                int secondValue = getArgument(args, 7, Integer.class);
                boolean flag = getArgument(args, 8, Boolean.class);
                int thirdValue = getArgument(args, 9, Integer.class);
                // Reset runs before assignment so inherited state is restored first; it also
                // clears the previous children list in place before the new one replaces it.
                this.reset();
                this.type = type;
                this.depth = depth;
                this.enabled = enabled;
                // The caller's list is stored as given, not copied.
                this.children = children;
                this.mixins = mixins;
                this.order = order;
                super.setValues(firstValue, secondValue, flag, thirdValue);
                return null;
            }
            case 1:
                return this.getType();
            case 2:
                return this.getDepth();
            case 3:
                return this.isEnabled();
            case 4:
                return getChildren();
            case 5:
                return this.getMixins();
            case 6:
                return this.getOrder();
            default:
                // Names not matched here, including hash collisions, are handled by
                // AbstractFunction.
                return super.invoke(name, args, handler, context);
        }
    }

    /**
     * Accumulates settings on one ClassNode across calls; the node is created once per invoker and
     * never replaced, so a node already returned keeps changing if the invoker is used again.
     */
    public static class NodeInvoker extends AbstractFunction.Base implements MethodInvoker {

        private ClassNode target = new ClassNode();

        @Override
        public final Object invoke(String name, List<Object> args, CallHandler handler, CallContext data) {
            while (true) {
                int action;
                // Same hash-then-equals check as in ClassNode.invoke, but here an unmatched name
                // yields null instead of reaching a parent.
                switch (name.hashCode()) {
                    case 393987200:
                        action = name.equals(decodeChars(0, 19, '\u4bc0').intern()) ? 0 : -1;
                        break;
                    case 1773646829:
                        action = name.equals(decodeChars(19, 18, '\uc4d9').intern()) ? 1 : -1;
                        break;
                    case 132643084:
                        action = name.equals(decodeChars(37, 21, '\uc1fa').intern()) ? 2 : -1;
                        break;
                    case -600792781:
                        action = name.equals(decodeChars(58, 11, '\0').intern()) ? 3 : -1;
                        break;
                    case 200590504:
                        action = name.equals(decodeChars(69, 24, '\0').intern()) ? 4 : -1;
                        break;
                    case 391966482:
                        action = name.equals(decodeChars(93, 21, '\u9f49').intern()) ? 5 : -1;
                        break;
                    case 1423210564:
                        action = name.equals(decodeChars(114, 21, '\0').intern()) ? 6 : -1;
                        break;
                    case 387034026:
                        action = name.equals(decodeChars(135, 18, '\u76d4').intern()) ? 7 : -1;
                        break;
                    case -2020212392:
                        action = name.equals(decodeChars(153, 21, '\ucceb').intern()) ? 8 : -1;
                        break;
                    case 108404047:
                        action = name.equals(decodeChars(174, 5, '\0').intern()) ? 9 : -1;
                        break;
                    case 94094958:
                        action = name.equals(decodeChars(179, 5, '\u97a3').intern()) ? 10 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0: {
                        Class type = getArgument(args, 0, Class.class);
                        // Each setter returns the invoker itself so calls can be chained.
                        target.type = type;
                        return this;
                    }
                    case 1: {
                        List<Class> mixins = getArgument(args, 0, List.class);
                        target.mixins = mixins;
                        return this;
                    }
                    case 2: {
                        int order = getArgument(args, 0, Integer.class);
                        target.order = order;
                        return this;
                    }
                    case 3: {
                        int depth = getArgument(args, 0, Integer.class);
                        target.depth = depth;
                        return this;
                    }
                    case 4: {
                        boolean enabled = getArgument(args, 0, Boolean.class);
                        target.enabled = enabled;
                        return this;
                    }
                    case 5: {
                        int firstValue = getArgument(args, 0, Integer.class);
                        // Bits are ORed into the existing value, so repeated calls combine (for
                        // example 1 then 4 gives 5), and only reset clears them.
                        target.firstValue |= firstValue;
                        return this;
                    }
                    case 6: {
                        int secondValue = getArgument(args, 0, Integer.class);
                        target.secondValue |= secondValue;
                        return this;
                    }
                    case 7: {
                        boolean flag = getArgument(args, 0, Boolean.class);
                        // The second argument is optional; with only the flag given, thirdValue
                        // becomes -1.
                        int thirdValue = args.size() > 1 ? getArgument(args, 1, Integer.class) : -1;
                        target.flag = flag;
                        target.thirdValue = thirdValue;
                        return this;
                    }
                    case 8: {
                        Class child = getArgument(args, 0, Class.class);
                        // Appends rather than replaces, so children accumulate in call order,
                        // duplicates included.
                        target.children.add(child);
                        return this;
                    }
                    case 9:
                        // Restores defaults on the same node, keeping the builder reusable.
                        target.reset();
                        return this;
                    case 10:
                        // Returns the held node itself, not a copy.
                        return target;
                    default:
                        return null;
                }
            }
        }

        private static long longKey = -6696353375151335994L;

        private static char[] charKeys = {};

        // Decodes an obfuscated string from the key table.
        private static String decodeChars(int offset, int length, char mask) {
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                // i * longKey is a long, so the XOR happens in 64 bits and the cast keeps only the
                // low 16 bits.
                result[i] = (char) (charKeys[offset + i] ^ i * longKey ^ mask);
                i = i + 1;
            }
            return new String(result);
        }


    }

    private static short[] shortKeys;
    private static byte[] byteKeys = {};
    private static int charBase = 314363460;
    private static int lengthBias = 42;
    private static int indexBias = -594787855;

    // Decodes an obfuscated string from the key tables; each character is built on the previous one.
    private static String decodeString(int charOffset, int charBias, int indexOffset, short shift, byte mask) {
        StringBuilder _result = new StringBuilder();
        // A sum of -1, as with charOffset -43 plus lengthBias 42, means the length is read from
        // the table instead.
        int _length = charOffset + lengthBias;
        boolean _useTable = _length == -1;
        if (_useTable) {
            // byteKeys takes precedence; shortKeys is read only when byteKeys is null.
            if (byteKeys != null) {
                _length = (byte) (byteKeys[indexBias + indexOffset] + lengthBias);
            } else {
                _length = (short) (shortKeys[indexBias + indexOffset] + lengthBias);
            }
        }
        // A zero or negative length gives an empty string.
        if (_length > 0) {
            // Starts at the far end of the range and walks backwards; the extra 1 on the table
            // path skips the entry that held the length.
            int _index = indexOffset + _length - 2 + indexBias + (_useTable ? 1 : 0);
            // The first character comes from the two biases alone; each later one adds a table
            // entry, shifted and then XORed with mask, to the previous character, wrapping at 16
            // bits.
            char _val = (char) (charBias + charBase);
            _result.append(_val);
            for (int _i = 1; _i < _length; _i++) {
                if (byteKeys != null) {
                    _val += (byte) (byteKeys[_index] + shift) ^ mask;
                } else {
                    _val += (short) (shortKeys[_index] + shift) ^ mask;
                }
                --_index;
                _result.append(_val);
            }
        }
        return _result.toString();
    }
}
