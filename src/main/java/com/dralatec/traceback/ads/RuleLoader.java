package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RuleLoader {
    private static final Pattern wordPattern;
    private static final Pattern quotedPattern;
    private static final Pattern singleQuotedPattern;
    private static final Pattern numberPattern;
    private static final Pattern symbolPattern;
    private static final Pattern identPattern;
    private static final Pattern commentPattern;
    private static final Pattern bracePattern;
    private static final List<String> operatorWords;

    // Decodes an obfuscated string stored in the character table.
    private static String decodeString(int offset, int length, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) ((int) cipherTable[offset + i] ^ (int) key ^ (i * cipherSeed));
        }
        return new String(result);
    }

    private static char[] cipherTable;
    private static long cipherSeed;
    private static void initCipher() {
        cipherTable = new char[]{};
        cipherSeed = -8675758320075043377L;
    }

    static {
        initCipher();
        wordPattern =
                Pattern.compile(decodeString(84,25, '\u0000').intern());
        quotedPattern =
                Pattern.compile(decodeString(109,16, '\uBF43').intern());
        singleQuotedPattern =
                Pattern.compile(decodeString(125,16, '\u23C0').intern());
        numberPattern =
                Pattern.compile(decodeString(141,15, '\u0000').intern());
        symbolPattern =
                Pattern.compile(decodeString(156,7, '\u0000').intern());
        identPattern =
                Pattern.compile(decodeString(163,33, '\uA169').intern());
        commentPattern =
                Pattern.compile(decodeString(196,3, '\u0000').intern());
        bracePattern =
                Pattern.compile(decodeString(199,5, '\u014A').intern());

        operatorWords = Arrays.asList(
                decodeString(204,2, '\u0000').intern(), decodeString(206,4, '\u0000').intern(),
                decodeString(210,4, '\u0000').intern(), decodeString(214,6, '\u0000').intern(),
                decodeString(220,5, '\u26B2').intern(), decodeString(225,3, '\u9430').intern(),
                decodeString(228,5, '\uAB7C').intern());
    }

    // Splits the code into tokens, recording the line each token is on.
    public static List<RuleSpec> tokenize(final String source, final String origin, String code) {
        List<RuleSpec> result = new ArrayList<RuleSpec>();
        int position = 0;

        int line = 0;
        while (position < code.length()) {
            char next = (position + 1 < code.length()) ? code.charAt(position + 1) : '\0';

            char lead = code.charAt(position);
            if (lead == '\n') {
                line += 1;
                position += 1;
                continue;
            }

            switch (lead) {
                case '\'':
                    Matcher charMatcher = singleQuotedPattern.matcher(code.substring(position));
                    String charToken = charMatcher.find()
                            ? code.substring(position + charMatcher.start(), position + charMatcher
                            .end())
                            : null;
                    String charInner = charToken.substring(1, charToken.length() - 1);
                    if (charInner.length() == 1) {
                        result.add(new RuleSpec(RuleSpec.TokenKind.CHAR,
                                String.valueOf((int) charInner.charAt(0)), line));
                    } else {
                        result.add(new RuleSpec(RuleSpec.TokenKind.STRING, charInner, line));
                    }
                    position += charInner.length() + 2;
                    continue;
                case '"':
                    Matcher strMatcher = quotedPattern.matcher(code.substring(position));
                    String strToken = strMatcher.find()
                            ? code.substring(position + strMatcher.start(), position + strMatcher
                            .end())
                            : null;
                    if (strToken == null) {
                        Logger.logError(decodeString(1,6, '\u3B7F').intern() + source,
                                decodeString(7,33, '\u0000').intern() + position +
                                        decodeString(40,4, '\uB636').intern() + origin, null);
                        position += 1;
                        continue;
                    }

                    String strInner = strToken.substring(1, strToken.length() - 1);
                    result.add(new RuleSpec(RuleSpec.TokenKind.STRING, strInner, line));
                    position += strInner.length() + 2;
                    continue;
                default:
                    if (!Character.isWhitespace(code.charAt(position))) {
                        RuleSpec.TokenKind kind = RuleSpec.TokenKind.WORD;
                        Matcher micronumberMatch = identPattern.matcher(code.substring(position));
                        String micronumberText = micronumberMatch.find()
                                ? code.substring(position + micronumberMatch.start(), position + micronumberMatch
                                .end())
                                : null;
                        if (TextUtils.isEmpty(micronumberText)) {

                            kind = RuleSpec.TokenKind.IDENTIFIER;
                            Matcher wordMatch = wordPattern.matcher(code.substring(position));
                            micronumberText = wordMatch.find()
                                    ? code.substring(position + wordMatch.start(), position + wordMatch
                                    .end())
                                    : null;
                            if (!TextUtils.isEmpty(micronumberText)) {

                                if (micronumberText.equals(decodeString(44,4, '\uABB1').intern())) {
                                    kind = RuleSpec.TokenKind.KEYWORD;
                                }
                                else if (micronumberText.equals(decodeString(48,5, '\u0000').intern())) {
                                    kind = RuleSpec.TokenKind.KEYWORD;
                                }

                                else if (operatorWords.contains(micronumberText)) {
                                    kind = RuleSpec.TokenKind.OPERATOR;
                                }
                            }
                        }
                        if (TextUtils.isEmpty(micronumberText)) {

                            kind = RuleSpec.TokenKind.NUMBER;
                            Matcher numberMatch = numberPattern.matcher(code.substring(position));

                            micronumberText = numberMatch.find()
                                    ? code.substring(position + numberMatch.start(), position + numberMatch
                                    .end())
                                    : null;
                        }
                        if (TextUtils.isEmpty(micronumberText)) {

                            kind = RuleSpec.TokenKind.CHAR;
                            Matcher symbolMatch =
                                    symbolPattern.matcher(code.substring(position));

                            micronumberText = symbolMatch.find()
                                    ? code.substring(position + symbolMatch.start(), position + symbolMatch
                                    .end())
                                    : null;
                        }
                        if (TextUtils.isEmpty(micronumberText)) {

                            kind = RuleSpec.TokenKind.SYMBOL;
                            Matcher bracketMatch = bracePattern.matcher(code.substring(position));
                            micronumberText = bracketMatch.find()
                                    ? code.substring(position + bracketMatch.start(), position + bracketMatch
                                    .end())
                                    : null;
                        }
                        if (TextUtils.isEmpty(micronumberText)) {

                            kind = RuleSpec.TokenKind.SYMBOL;
                            Matcher commentMatch =
                                    commentPattern.matcher(code.substring(position));

                            micronumberText = commentMatch.find()
                                    ? code.substring(position + commentMatch.start(), position + commentMatch
                                    .end())
                                    : null;
                        }
                        if (!TextUtils.isEmpty(micronumberText)) {
                            result.add(new RuleSpec(kind, micronumberText, line));
                            position += micronumberText.length();
                        } else {
                            Logger.logError(decodeString(1,6, '\u3B7F').intern() + source,
                                    decodeString(53,18, '\u0000').intern() + code
                                    .charAt(position) +
                                    decodeString(71,13, '\u0000').intern() + position
                                    + decodeString(40,4, '\uB636').intern() + origin, null);
                            position += 1;
                        }
                        continue;
                    }
                    position += 1;
                    continue;
                case '!':
                case '<':
                case '=':
                case '>':
                    if (next == '=') {
                        result.add(new RuleSpec(RuleSpec.TokenKind.SYMBOL,
                                "" + code.charAt(position) + decodeString(0,1, '\u0000').intern(),
                                line));
                        position += 2;
                        continue;
                    }
                    break;
                case '%':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                case '[':
                case ']':
                case '{':
                case '}':
                    break;
            }
            result.add(new RuleSpec(RuleSpec.TokenKind.SYMBOL, "" + code.charAt(position), line));
            position += 1;
        }
        return result;
    }
}
