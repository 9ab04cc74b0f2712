package com.dralatec.traceback.ads;

/** One token of a rule's code: its kind, its text and the line it is on. */
public final class RuleSpec {

    public enum TokenKind {
        /**
         * STRING never matches symbols, CHAR must be digits, and WORD reads a setting. The parser
         * treats only IDENTIFIER and KEYWORD as names.
         */
        STRING, CHAR, SYMBOL, KEYWORD, WORD, IDENTIFIER, OPERATOR, NUMBER
    }

    private TokenKind kind;
    private String text;
    private int line;

    public RuleSpec(TokenKind kind, String text, int line) {
        this.kind = kind;
        this.text = text;
        this.line = line;
    }

    public final TokenKind getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    /**
     * Appears in parse error messages.
     */
    public final int getLine() {
        return line;
    }
}
