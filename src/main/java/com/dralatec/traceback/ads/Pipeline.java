/*
 * Holds the settings for one method search: a MethodSearch.Builder, a names list, a search level
 * and a Rule. PipelineBuilder fills these in through invoke, which maps a command name to one
 * search option or one part of the Rule and returns the builder so calls can chain. A final
 * command builds the Rule, stores it and returns the Pipeline itself. build then hands the filter,
 * names and level to the search builder's create. getRule returns null until that final command
 * has run.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class Pipeline {
    private MethodSearch.Builder mSearchBuilder;
    private List<String> mNames;
    private Rule mRule;
    private int mSearchLevel;

    public final Rule getRule() {
        return this.mRule;
    }

    /**
     * Uses the search builder as it is configured at the moment of the call.
     */
    public final MethodSearch build(AccessorFilter filter) {
        return this.mSearchBuilder.create(filter, this.mNames, this.mSearchLevel);
    }

    public static final class PipelineBuilder extends BaseFunction implements MethodInvoker {
        private Pipeline mProduct;
        private Rule.Builder mRuleBuilder;

        /**
         * The names list is stored by reference. One Pipeline and one Rule.Builder exist per
         * PipelineBuilder, so repeating a command overwrites the earlier value on the same
         * product.
         */
        public PipelineBuilder(List<String> names, int searchLevel) {
            this.mProduct = new Pipeline();
            this.mProduct.mSearchBuilder = new MethodSearch.Builder();
            this.mProduct.mNames = names;
            this.mProduct.mSearchLevel = searchLevel;
            this.mRuleBuilder = new Rule.Builder();
        }

        // Dispatches a builder command by its name and returns the builder, or the product on build
        @Override
        public final Object invoke(String methodName, List<Object> arguments, CallHandler callHandler, CallContext callContext) {
            // -1 means no command matched, which reaches the default case and makes invoke return
            // null.
            int index = -1;
            // Matching has two steps. The hashCode selects a case, then equals against the decoded
            // name confirms it, so another string with a colliding hash keeps index -1.
            switch (methodName.hashCode()) {
                case -1930334554:
                    if (methodName.equals(decodeString(153, 15, '\u32d3').intern())) {
                        index = 7;
                    }
                    break;
                case -1826216039:
                    if (methodName.equals(decodeString(249, 10, '\0').intern())) {
                        stateSeed = (stateIndex + 39) % 128;
                        index = 12;
                    }
                    break;
                case -994397843:
                    if (methodName.equals(decodeString(135, 18, '\uc7d9').intern())) {
                        index = 6;
                    }
                    break;
                case -941967812:
                    if (methodName.equals(decodeString(66, 18, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case -770599694:
                    if (methodName.equals(decodeString(0, 19, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case -235079533:
                    if (methodName.equals(decodeString(215, 18, '\u96e6').intern())) {
                        index = 10;
                    }
                    break;
                case -213689933:
                    if (methodName.equals(decodeString(112, 23, '\u622d').intern())) {
                        index = 5;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(decodeString(286, 5, '\0').intern())) {
                        index = 15;
                    }
                    break;
                case 841006591:
                    if (methodName.equals(decodeString(168, 25, '\u9e97').intern())) {
                        // The parity of seed picks the index. For example, stateSeed 0 gives 57,
                        // which is odd, so the index is 8 and the command sets the start level.
                        int seed = stateSeed + 57;
                        stateIndex = seed % 128;
                        index = seed % 2 == 0 ? 59 : 8;
                        stateSeed = (stateIndex + 87) % 128;
                    }
                    break;
                case 902024524:
                    if (methodName.equals(decodeString(259, 10, '\0').intern())) {
                        index = 13;
                    }
                    break;
                case 923334616:
                    if (methodName.equals(decodeString(269, 17, '\0').intern())) {
                        stateSeed = (stateIndex + 15) % 128;
                        index = 14;
                    }
                    break;
                case 1080975014:
                    if (methodName.equals(decodeString(193, 22, '\0').intern())) {
                        index = 9;
                    }
                    break;
                case 1083215325:
                    if (methodName.equals(decodeString(233, 16, '\ua124').intern())) {
                        index = 11;
                    }
                    break;
                case 1202614773:
                    if (methodName.equals(decodeString(45, 21, '\u6e94').intern())) {
                        stateIndex = (stateSeed + 85) % 128;
                        index = 2;
                    }
                    break;
                case 1689765750:
                    if (methodName.equals(decodeString(84, 28, '\u6a82').intern())) {
                        index = 4;
                    }
                    break;
                case 1766229249:
                    if (methodName.equals(decodeString(19, 26, '\u9cd1').intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    // Each setter case reads argument 0 as the named boxed type and unboxes it. If
                    // that argument is null, intValue or booleanValue throws NullPointerException.
                    this.mProduct.mSearchBuilder.setMaxDepth(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 1:
                    this.mProduct.mSearchBuilder.setMinDepth(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 2:
                    this.mProduct.mSearchBuilder.setSearchSuperclasses(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    this.mProduct.mSearchBuilder.setMaxResults(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 4:
                    this.mProduct.mSearchBuilder.setMinResults(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 5:
                    this.mProduct.mSearchBuilder.setIncludeStatic(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    this.mProduct.mSearchBuilder.setSkipCount(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 7:
                    this.mProduct.mSearchBuilder.setIncludePrivate(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    this.mProduct.mSearchBuilder.setStartLevel(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                case 9:
                    this.mProduct.mSearchBuilder.setIncludeSynthetic(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    this.mProduct.mSearchBuilder.setStopAtFirstMatch(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Cases 11 to 13 each replace the Rule's single matcher, so only the last of
                    // these commands takes effect.
                    this.mRuleBuilder.assignableFrom(getArgument(arguments, 0, Class.class));
                    return this;
                case 12:
                    this.mRuleBuilder.exactType(getArgument(arguments, 0, Class.class));
                    return this;
                case 13:
                    this.mRuleBuilder.instanceOf(getArgument(arguments, 0, Class.class));
                    return this;
                case 14:
                    // The class name serves two purposes: it is stored on the Rule, where evaluate
                    // looks it up as an action, and it is given to the search builder as its
                    // context.
                    String className = getArgument(arguments, 0, String.class);
                    this.mRuleBuilder.className(className);
                    this.mProduct.mSearchBuilder.setContext(className);
                    return this;
                case 15:
                    // Issuing this command again rebuilds from the same Rule.Builder, which
                    // returns the same Rule instance, so the Pipeline keeps one Rule object.
                    this.mProduct.mRule = this.mRuleBuilder.build();
                    return this.mProduct;
                default:
                    return null;
            }
        }


        private static  char keyTable[]=new char[]{};
        /**
         * Multiplied by the position in decodeString. Only the low 16 bits of the XOR result
         * survive the cast to char.
         */
        private static long keyMultiplier=-7706634169509644723L;
        private static int stateIndex=1;
        private static int stateSeed=0;

        // Decodes an obfuscated string from the key table
        private static String decodeString(int startIndex, int length, char key) {
            // On the branch taken when next is even, output char i is keyTable[startIndex+i] XOR
            // (i * keyMultiplier) XOR key. At i 0 the product is zero, so the first char is
            // keyTable[startIndex] XOR key.
            char[] chars = new char[length];
            stateSeed = ((stateIndex + 31) % 128);
            int i = 0;
            while (i < length) {
                int next = stateIndex + 75;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    chars[i] = (char) (keyTable[startIndex + i] ^ i * keyMultiplier ^ key);
                    i++;
                    continue;
                }
                chars[i] = (char) (keyTable[startIndex >>> i] * (i / keyMultiplier) + key);
                i += 127;
            }
            return new String(chars);
        }

    }
}
