package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the tree of a connector rule from the tokens of its code. A rule is a list of statements:
 * blocks in braces, if/else, while, for, try/catch, return, break, continue and expressions, each
 * ended by a semicolon. Expressions have the usual precedence, from assignment up to calls,
 * member and index access.
 */
public final class RuleBuilder {

    private String logTag;
    private String name;
    private List<RuleSpec> tokens;
    /**
     * Index of the next unread token. Every helper below moves it forward only.
     */
    private int position;

    public RuleBuilder(String logTag, String name) {
        this.logTag = logTag;
        this.name = name;
    }

    /** The rule's statements in a sequence; a token the grammar does not allow throws. */
    public final RuleExecutor parse(List<RuleSpec> tokens) {
        // Both fields are reset, so the same builder can parse a new token list after an earlier
        // call.
        this.tokens = tokens;
        this.position = 0;
        List<RuleExecutor> statements = new ArrayList<RuleExecutor>();
        while (position < tokens.size()) {
            statements.add(statement());
        }
        return new SequenceExpression(statements);
    }

    private RuleExecutor statement() {
        // The brace is only peeked at here, because block() expects it itself.
        if (at("{")) {
            return block();
        }
        if (accept("if")) {
            expect("(");
            Expression condition = expression();
            expect(")");
            RuleExecutor thenNode = statement();
            // A dangling else binds to the nearest if, since the inner statement() takes the else
            // first.
            return new ConditionalNode(condition, thenNode, accept("else") ? statement() : null);
        }
        if (accept("while")) {
            expect("(");
            Expression condition = expression();
            expect(")");
            return new LoopStep(condition, statement());
        }
        if (accept("for")) {
            expect("(");
            Expression init = at(";") ? null : expression();
            expect(";");
            // An empty condition loops as if true, while an empty init or step stays null.
            Expression condition = at(";") ? new BoxedValueExpression(Boolean.TRUE, null) : expression();
            expect(";");
            Expression step = at(")") ? null : expression();
            expect(")");
            return new LoopNode(init, condition, step, statement());
        }
        if (accept("try")) {
            SequenceExpression body = block();
            SequenceExpression fallback = null;
            VariableReference errorKey = null;
            if (accept("catch")) {
                // The catch variable is optional: "catch { }" leaves errorKey null. A try with no
                // catch gets a null fallback.
                if (accept("(")) {
                    // Any token is taken as the variable name; it is not checked to be an
                    // identifier.
                    errorKey = new VariableReference(next().getText(), null);
                    expect(")");
                }
                fallback = block();
            }
            return new CatchStep(body, fallback, errorKey);
        }
        RuleExecutor simple;
        if (accept("return")) {
            // A bare "return" before ';' or '}' gets a null expression.
            simple = new ReturnStep(atEnd() ? null : expression());
        } else if (accept("break")) {
            simple = new BreakStep();
        } else if (accept("continue")) {
            simple = new ContinueStep();
        } else if (position >= tokens.size() || at("}")) {
            throw error(position < tokens.size() ? tokens.get(position) : null);
        } else {
            // A lone ';' lands here as a DelegateStep with a null expression, which makes it an
            // empty statement.
            simple = new DelegateStep(atEnd() ? null : expression());
        }
        // The semicolon is accepted, not required, so "a = 1 b = 2" parses as two statements.
        accept(";");
        return simple;
    }

    private SequenceExpression block() {
        expect("{");
        List<RuleExecutor> statements = new ArrayList<RuleExecutor>();
        // In an unclosed block, accept fails at the end of input and statement() then throws.
        while (!accept("}")) {
            statements.add(statement());
        }
        return new SequenceExpression(statements);
    }

    /**
     * Assignment is the loosest operator and associates to the right: "a = b = 1" parses as a = (b
     * = 1).
     */
    private Expression expression() {
        Expression target = or();
        if (!accept("=")) {
            return target;
        }
        Expression value = expression();
        // Only a variable or a member/index access can be assigned to. Anything else throws,
        // naming the last token read.
        if (target instanceof VariableReference) {
            return new Binding((VariableReference) target, value, null);
        }
        if (target instanceof JsonAccessExpression) {
            JsonAccessExpression access = (JsonAccessExpression) target;
            return new JsonSetter(access.getLeft(), access.getRight(), value, null);
        }
        throw error(tokens.get(position - 1));
    }

    private Expression or() {
        // Each binary level below associates to the left: "a - b - c" builds Subtract(Subtract(a,
        // b), c).
        Expression left = and();
        while (accept("||")) {
            left = new LogicalOrCondition(left, and(), null);
        }
        return left;
    }

    private Expression and() {
        Expression left = equality();
        while (accept("&&")) {
            left = new LogicalAndCondition(left, equality(), null);
        }
        return left;
    }

    private Expression equality() {
        Expression left = relational();
        while (true) {
            if (accept("==")) {
                left = new EqualityComparator(left, relational(), null);
            } else if (accept("!=")) {
                left = new InequalityComparator(left, relational(), null);
            } else {
                return left;
            }
        }
    }

    private Expression relational() {
        Expression left = additive();
        while (true) {
            // Tokens are matched by their whole text, so a "<=" token never matches "<".
            if (accept("<")) {
                left = new LessComparator(left, additive(), null);
            } else if (accept("<=")) {
                left = new LessOrEqualComparator(left, additive(), null);
            } else if (accept(">")) {
                left = new GreaterComparator(left, additive(), null);
            } else if (accept(">=")) {
                left = new GreaterOrEqualComparator(left, additive(), null);
            } else {
                return left;
            }
        }
    }

    private Expression additive() {
        Expression left = multiplicative();
        while (true) {
            if (accept("+")) {
                left = new AddExpression(left, multiplicative(), null);
            } else if (accept("-")) {
                left = new SubtractExpression(left, multiplicative(), null);
            } else {
                return left;
            }
        }
    }

    private Expression multiplicative() {
        Expression left = unary();
        while (true) {
            if (accept("*")) {
                left = new MultiplyExpression(left, unary(), null);
            } else if (accept("/")) {
                left = new DivideOperator(left, unary(), null);
            } else if (accept("%")) {
                left = new ModuloExpression(left, unary(), null);
            } else {
                return left;
            }
        }
    }

    private Expression unary() {
        // '!' binds looser than the postfix access below, so "!a.b" negates a.b. There is no unary
        // minus: a leading '-' throws in primary().
        if (accept("!")) {
            return new NotExpression(unary(), null);
        }
        Expression expression = primary();
        while (true) {
            if (accept(".")) {
                String member = next().getText();
                // A member followed by '(' is a method call on the value so far; otherwise it is a
                // member read.
                if (at("(")) {
                    expression = new FunctionCall(expression, member, arguments("(", ")"));
                } else {
                    expression = new JsonAccessExpression(expression, new StringNode(member, null), null);
                }
            } else if (accept("[")) {
                // The index can be any expression, including an assignment.
                expression = new JsonAccessExpression(expression, expression(), null);
                expect("]");
            } else {
                return expression;
            }
        }
    }

    private Expression primary() {
        RuleSpec token = next();
        String text = token.getText();
        switch (token.getKind()) {
            case STRING:
                // String literals are handled first, so the quoted text "true" or "if" stays a
                // string.
                return new StringNode(text, null);
            case NUMBER:
                return number(text);
            case WORD:
                // WORD tokens read the connector's settings by name rather than scope variables.
                return new SettingReference(text, null);
            case CHAR:
                // A CHAR token is accepted only when it is all digits, and then it becomes an
                // Integer.
                if (isDigits(text)) {
                    return new BoxedValueExpression(Integer.valueOf(text), null);
                }
                throw error(token);
            default:
                break;
        }
        if (text.equals("(")) {
            Expression inner = expression();
            expect(")");
            return new WrapExpression(inner, null);
        }
        if (text.equals("[")) {
            // Steps back so arguments() can expect the '[' itself.
            position--;
            return new ListExpression(arguments("[", "]"), null);
        }
        if (text.equals("{")) {
            // Keys are taken as raw token text. A repeated key replaces the earlier entry, commas
            // between entries are optional, and the order of keys is not kept.
            Map<String, Expression> entries = new HashMap<String, Expression>();
            while (!accept("}")) {
                String key = next().getText();
                expect(":");
                entries.put(key, expression());
                accept(",");
            }
            return new ObjectExpression(entries, null);
        }
        // These words are matched by text whatever their token kind, but only after the kind
        // switch.
        if (text.equals("true") || text.equals("false")) {
            return new BoxedValueExpression(Boolean.valueOf(text), null);
        }
        if (text.equals("null")) {
            return NullExpression.getInstance();
        }
        if (token.getKind() != RuleSpec.TokenKind.IDENTIFIER && token.getKind() != RuleSpec.TokenKind.KEYWORD) {
            throw error(token);
        }
        // A name followed by '(' calls a connector function; otherwise it names a variable.
        if (at("(")) {
            return new FunctionCall(null, text, arguments("(", ")"));
        }
        return new VariableReference(text, null);
    }

    private static Expression number(String text) {
        // Any '.' makes a Double. Otherwise an Integer is used when the value fits, else a Long:
        // "5" gives Integer 5 and "3000000000" gives Long. Text beyond long's range throws
        // NumberFormatException.
        if (text.indexOf('.') >= 0) {
            return new BoxedValueExpression(Double.valueOf(text), null);
        }
        long value = Long.parseLong(text);
        if (value == (int) value) {
            return new BoxedValueExpression(Integer.valueOf((int) value), null);
        }
        return new BoxedValueExpression(Long.valueOf(value), null);
    }

    private static boolean isDigits(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        // Empty text counts as not digits, so an empty CHAR token throws.
        return !text.isEmpty();
    }

    /** The comma-separated expressions between the open and close symbols. */
    private List<Expression> arguments(String open, String close) {
        // Commas are required between items, but a trailing one is allowed: "(a, )" gives one
        // argument.
        expect(open);
        List<Expression> arguments = new ArrayList<Expression>();
        while (!accept(close)) {
            arguments.add(expression());
            if (!at(close)) {
                expect(",");
            }
        }
        return arguments;
    }

    private boolean atEnd() {
        return position >= tokens.size() || at(";") || at("}");
    }

    private boolean at(String text) {
        // STRING tokens never match symbols or keywords, whatever their text.
        return position < tokens.size() && tokens.get(position).getKind() != RuleSpec.TokenKind.STRING
                && tokens.get(position).getText().equals(text);
    }

    private boolean accept(String text) {
        if (at(text)) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(String text) {
        if (!accept(text)) {
            throw error(position < tokens.size() ? tokens.get(position) : null);
        }
    }

    private RuleSpec next() {
        if (position >= tokens.size()) {
            throw error(null);
        }
        return tokens.get(position++);
    }

    private IllegalArgumentException error(RuleSpec token) {
        // The message is the tag and name, then the token's line and text, or the token count when
        // input ran out.
        return new IllegalArgumentException(logTag + " " + name + ": "
                + (token != null ? token.getLine() + " " + token.getText() : tokens.size()));
    }

    /** A call of a function of the connector, or of a method of the value of the target. */
    static final class FunctionCall extends Expression {

        private Expression target;
        private String name;
        private Expression[] arguments;

        FunctionCall(Expression target, String name, List<Expression> arguments) {
            super(null);
            this.target = target;
            this.name = name;
            this.arguments = arguments.toArray(new Expression[0]);
        }

        @Override
        public final ScriptValue evaluate(CallContext scope, CallInfo connector) {
            // The target is evaluated first, then the arguments from left to right.
            Object value = target != null ? target.evaluateChain(scope, connector).getValue() : null;
            List<Object> values = new ArrayList<Object>();
            for (Expression argument : arguments) {
                values.add(argument.evaluateChain(scope, connector).getValue());
            }
            if (target == null) {
                // Without a target the connector resolves the name as a function. With one, the
                // name is resolved as a method of the target's value, even when that value is
                // null.
                return new ScriptValue(connector.callFunction(name, values, scope));
            }
            return new ScriptValue(connector.callMethod(value, name, values, scope));
        }

        @Override
        public final String toString() {
            return (target != null ? target + "." : "") + name + "(" + formatArguments(arguments) + ")";
        }
    }
}
