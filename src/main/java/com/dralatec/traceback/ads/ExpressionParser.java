package com.dralatec.traceback.ads;

import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    private String sourceName;
    private String ownerName;
    private int position = 0;
    private static long xorKey;
    private static char[] charTable;
    // Parsed nodes are interned: equal nodes share a single instance.
    private static Map<Expression, Expression> valueCache = new HashMap<>();
    private static Map<Statement, Statement> termCache = new HashMap<>();
    // Tables used by decodeText.
    private static int shift = 164;
    private static char[] alphabet = {};
    private static boolean useCharArrays = true;
    private static boolean useLiteralBytes = true;

    static {
        initTables();
    }

    public ExpressionParser(String sourceName, String ownerName) {
        this.sourceName = sourceName;
        this.ownerName = ownerName;
    }

    public final Sequence parse(List<Token> tokens) {
        this.position = 0;
        String startMarker = unscramble(0, '\u0000', 1).intern();
        String endMarker = unscramble(1, '\u0000', 42).intern();
        this.expect(this.consumeToken(tokens), startMarker, (Object) null, endMarker);
        Sequence result = this.parseTuple(tokens);
        return result;
    }

    private Statement parseStatement(List<Token> tokens) {
        String keyword = this.consumeToken(tokens).getText();
        int kind = -1;
        switch (keyword.hashCode()) {
            case -934396624:
                if (keyword.equals(unscramble(54, '\ud8d4', 6).intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (keyword.equals(unscramble(65, '\u4c35', 8).intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (keyword.equals(unscramble(43, '\u0000', 1).intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (keyword.equals(unscramble(0, '\u0000', 1).intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (keyword.equals(unscramble(44, '\u0000', 2).intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (keyword.equals(unscramble(46, '\u0000', 3).intern())) {
                    kind = 2;
                }
                break;
            case 115131:
                if (keyword.equals(unscramble(73, '\u94f3', 3).intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (keyword.equals(unscramble(60, '\u21cb', 5).intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (keyword.equals(unscramble(49, '\uc991', 5).intern())) {
                    kind = 3;
                }
                break;
            default:
                break;
        }

        Statement stmt;
        switch (kind) {
            case 0:
                stmt = new DelegatingRule(null);
                break;
            case 1: {
                String tokenStr = unscramble(107, '\ub8d9', 1).intern();
                String errorMsg = unscramble(108, '\u0000', 40).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Expression condition = this.parseOperand(tokens);
                tokenStr = unscramble(148, '\u0000', 1).intern();
                errorMsg = unscramble(149, '\ud89f', 44).intern();
                this.expect(this.consumeToken(tokens), tokenStr, condition, errorMsg);
                Statement thenStmt = this.parseStatement(tokens);
                Statement elseStmt = null;
                if (this.position < tokens.size() && this.peekToken(tokens).isSymbol(unscramble(193, '\u0000', 4).intern())) {
                    this.position += 1;
                    elseStmt = this.parseStatement(tokens);
                }

                stmt = new ConditionalRule(condition, thenStmt, elseStmt);
                break;
            }
            case 2: {
                String tokenStr = unscramble(107, '\ub8d9', 1).intern();
                String errorMsg = unscramble(197, '\u0000', 41).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Expression startExpr = this.parseOptional(tokens, unscramble(43, '\u0000', 1).intern());
                Expression condition = this.parseOperand(tokens);
                tokenStr = unscramble(43, '\u0000', 1).intern();
                errorMsg = unscramble(238, '\u0000', 33).intern();
                this.expect(this.consumeToken(tokens), tokenStr, condition, errorMsg);
                Expression stepExpr = this.parseOptional(tokens, unscramble(148, '\u0000', 1).intern());
                Statement body = this.parseStatement(tokens);
                stmt = new LoopRule(startExpr, condition, stepExpr, body);
                break;
            }
            case 3: {
                String tokenStr = unscramble(107, '\ub8d9', 1).intern();
                String errorMsg = unscramble(307, '\u4900', 43).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Expression expr = this.parseOperand(tokens);
                tokenStr = unscramble(148, '\u0000', 1).intern();
                errorMsg = unscramble(350, '\uf7ba', 47).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                stmt = new Cast(expr, this.parseStatement(tokens));
                break;
            }
            case 4: {
                Statement returnStmt;
                if (this.peekToken(tokens).isSymbol(unscramble(43, '\u0000', 1).intern())) {
                    returnStmt = new Wildcard(null);
                } else {
                    returnStmt = new Wildcard(this.parseOperand(tokens));
                }

                Statement cachedReturn = termCache.get(returnStmt);
                if (cachedReturn == null) {
                    termCache.put(returnStmt, returnStmt);
                } else {
                    returnStmt = cachedReturn;
                }

                String endToken = unscramble(43, '\u0000', 1).intern();
                String errorMsg = unscramble(652, '\uc099', 36).intern();
                this.expect(this.consumeToken(tokens), endToken, returnStmt, errorMsg);
                return returnStmt;
            }
            case 5: {
                String tokenStr = unscramble(43, '\u0000', 1).intern();
                String errorMsg = unscramble(688, '\ua5b0', 35).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                stmt = new Empty();
                break;
            }
            case 6: {
                String tokenStr = unscramble(43, '\u0000', 1).intern();
                String errorMsg = unscramble(723, '\u0000', 38).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                stmt = new Noop();
                break;
            }
            case 7:
                return this.parseTuple(tokens);
            case 8: {
                String tokenStr = unscramble(0, '\u0000', 1).intern();
                String errorMsg = unscramble(397, '\ua294', 44).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Sequence seq = this.parseTuple(tokens);
                tokenStr = unscramble(441, '\u0000', 5).intern();
                errorMsg = unscramble(446, '\u0000', 53).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                tokenStr = unscramble(107, '\ub8d9', 1).intern();
                errorMsg = unscramble(499, '\u0000', 41).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Token token = this.consumeToken(tokens);
                Token.TokenType expectedType = Token.TokenType.SYMBOL;
                String message = unscramble(540, '\ucbdf', 27).intern();
                if (!(token.getType().equals(expectedType))) {
                    this.fail(describe(expectedType.toString(), token.getType().toString(), seq, message), (Throwable) null);
                }

                VariableExpression varExpr = new VariableExpression(token.getText(), Location2.of(this.ownerName, token.getLocation()));
                Expression cachedVar = valueCache.get(varExpr);
                if (cachedVar == null) {
                    valueCache.put(varExpr, varExpr);
                    cachedVar = varExpr;
                }

                VariableExpression variable = (VariableExpression) cachedVar;
                tokenStr = unscramble(148, '\u0000', 1).intern();
                errorMsg = unscramble(567, '\u0000', 39).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                tokenStr = unscramble(0, '\u0000', 1).intern();
                errorMsg = unscramble(606, '\u3685', 46).intern();
                this.expect(this.consumeToken(tokens), tokenStr, (Object) null, errorMsg);
                Sequence rhs = this.parseTuple(tokens);
                stmt = new Assignment(seq, rhs, variable);
                break;
            }
            default: {
                --this.position;
                Expression expr = this.parseOperand(tokens);
                String endToken = unscramble(43, '\u0000', 1).intern();
                String errorMsg = unscramble(76, '\u25c8', 31).intern();
                this.expect(this.consumeToken(tokens), endToken, expr, errorMsg);
                stmt = new DelegatingRule(expr);
            }
        }

        Statement cached = termCache.get(stmt);
        if (cached == null) {
            termCache.put(stmt, stmt);
            cached = stmt;
        }

        return cached;
    }

    // Parses an optional expression terminated by endSymbol; null when the terminator follows directly.
    private Expression parseOptional(List<Token> tokens, String endSymbol) {
        Expression result;
        if (this.peekToken(tokens).isSymbol(endSymbol)) {
            result = null;
            this.position += 1;
        } else {
            result = this.parseOperand(tokens);
            String errorMsg = unscramble(271, '\u0000', 36).intern() + endSymbol;
            this.expect(this.consumeToken(tokens), endSymbol, result, errorMsg);
        }

        return result;
    }

    private Sequence parseTuple(List<Token> tokens) {
        List<Statement> items = new ArrayList<>();
        Token token = this.peekToken(tokens);

        while (!token.isSymbol(unscramble(761, '\u0000', 1).intern())) {
            items.add(this.parseStatement(tokens));
            token = this.peekToken(tokens);
        }

        ++this.position;
        Statement stmt = new Sequence(items);
        Statement cached = termCache.get(stmt);
        if (cached == null) {
            termCache.put(stmt, stmt);
        } else {
            stmt = cached;
        }

        return (Sequence) stmt;
    }

    public final Expression parseOperand(List<Token> tokens) {
        Expression left = this.parseComparison(tokens);
        Expression result = left;
        if (this.position < tokens.size()) {
            Location2 location = Location2.of(this.ownerName, left.getDepth());
            String operator = this.consumeToken(tokens).getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 1216:
                    if (operator.equals(unscramble(762, '\u0000', 2).intern())) {
                        kind = 0;
                    }
                    break;
                case 3968:
                    if (operator.equals(unscramble(764, '\uf13f', 2).intern())) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0: {
                    Expression rhs = this.parseOperand(tokens);
                    result = new AndExpression(left, rhs, location);
                    Expression cached = valueCache.get(result);
                    if (cached == null) {
                        valueCache.put(result, result);
                    } else {
                        result = cached;
                    }
                    break;
                }
                case 1: {
                    Expression rhs = this.parseOperand(tokens);
                    result = new Pipeline(left, rhs, location);
                    Expression cached = valueCache.get(result);
                    if (cached == null) {
                        valueCache.put(result, result);
                    } else {
                        result = cached;
                    }
                    break;
                }
                default:
                    --this.position;
            }
        }

        return result;
    }

    private Expression parseComparison(List<Token> tokens) {
        Expression left = this.parseAdditive(tokens);
        Expression result = left;
        if (this.position < tokens.size()) {
            Location2 location = Location2.of(this.ownerName, left.getDepth());
            String operator = this.consumeToken(tokens).getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 60:
                    if (operator.equals(unscramble(770, '\u20ff', 1).intern())) {
                        kind = 2;
                    }
                    break;
                case 62:
                    if (operator.equals(unscramble(771, '\u0000', 1).intern())) {
                        kind = 3;
                    }
                    break;
                case 1084:
                    if (operator.equals(unscramble(768, '\u0000', 2).intern())) {
                        kind = 1;
                    }
                    break;
                case 1921:
                    if (operator.equals(unscramble(772, '\u0000', 2).intern())) {
                        kind = 4;
                    }
                    break;
                case 1952:
                    if (operator.equals(unscramble(766, '\u0000', 2).intern())) {
                        kind = 0;
                    }
                    break;
                case 1983:
                    if (operator.equals(unscramble(774, '\u64c9', 2).intern())) {
                        kind = 5;
                    }
                    break;
                default:
                    break;
            }

            Expression rhs;
            switch (kind) {
                case 0:
                    rhs = this.parseComparison(tokens);
                    result = new GreaterThan(left, rhs, location);
                    break;
                case 1:
                    rhs = this.parseComparison(tokens);
                    result = new LessThan(left, rhs, location);
                    break;
                case 2:
                    rhs = this.parseComparison(tokens);
                    result = new Equality(left, rhs, location);
                    break;
                case 3:
                    rhs = this.parseComparison(tokens);
                    result = new GreaterThanExpression(left, rhs, location);
                    break;
                case 4:
                    rhs = this.parseComparison(tokens);
                    result = new GreaterOrEqual(left, rhs, location);
                    break;
                case 5:
                    rhs = this.parseComparison(tokens);
                    result = new NotEqual(left, rhs, location);
                    break;
                default:
                    --this.position;
                    return left;
            }

            Expression cached = valueCache.get(result);
            if (cached == null) {
                valueCache.put(result, result);
            } else {
                result = cached;
            }
        }

        return result;
    }

    private Expression parseAdditive(List<Token> tokens) {
        Expression left = this.parseMultiplicative(tokens);
        Expression result = left;
        while (this.position < tokens.size()) {
            Location2 location = Location2.of(this.ownerName, left.getDepth());
            String operator = this.consumeToken(tokens).getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 43:
                    if (operator.equals(unscramble(776, '\u2735', 1).intern())) {
                        kind = 0;
                    }
                    break;
                case 45:
                    if (operator.equals(unscramble(777, '\u0000', 1).intern())) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0: {
                    Expression rhs = this.parseMultiplicative(tokens);
                    result = new Addition(left, rhs, location);
                    Expression cached = valueCache.get(result);
                    if (cached == null) {
                        valueCache.put(result, result);
                    } else {
                        result = cached;
                    }
                    break;
                }
                case 1: {
                    Expression rhs = this.parseMultiplicative(tokens);
                    result = new Subtraction(left, rhs, location);
                    Expression cached = valueCache.get(result);
                    if (cached == null) {
                        valueCache.put(result, result);
                    } else {
                        result = cached;
                    }
                    break;
                }
                default:
                    --this.position;
                    return result;
            }
            left = result;
        }

        return result;
    }

    private Expression parseMultiplicative(List<Token> tokens) {
        Expression left = this.parseSuffixes(tokens);
        Expression result = left;
        while (this.position < tokens.size()) {
            Location2 location = Location2.of(this.ownerName, left.getDepth());
            String operator = this.consumeToken(tokens).getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 37:
                    if (operator.equals(unscramble(780, '\u62f7', 1).intern())) {
                        kind = 2;
                    }
                    break;
                case 42:
                    if (operator.equals(unscramble(778, '\uc6eb', 1).intern())) {
                        kind = 0;
                    }
                    break;
                case 47:
                    if (operator.equals(unscramble(779, '\u0000', 1).intern())) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }

            Expression rhs;
            switch (kind) {
                case 0:
                    rhs = this.parseSuffixes(tokens);
                    result = new Multiplication(left, rhs, location);
                    break;
                case 1:
                    rhs = this.parseSuffixes(tokens);
                    result = new Division(left, rhs, location);
                    break;
                case 2:
                    rhs = this.parseSuffixes(tokens);
                    result = new Modulo(left, rhs, location);
                    break;
                default:
                    --this.position;
                    return left;
            }

            Expression cached = valueCache.get(result);
            if (cached == null) {
                valueCache.put(result, result);
            } else {
                result = cached;
            }
            left = result;
        }

        return result;
    }

    private Expression parseSuffixes(List<Token> tokens) {
        Expression expr = this.parsePrimary(tokens);

        while (this.position < tokens.size()) {
            String operator = this.consumeToken(tokens).getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 46:
                    if (operator.equals(unscramble(781, '\u0000', 1).intern())) {
                        kind = 0;
                    }
                    break;
                case 91:
                    if (operator.equals(unscramble(782, '\u4d99', 1).intern())) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0:
                    expr = this.parseFieldAccess(expr, tokens);
                    break;
                case 1:
                    expr = this.parseIndexAccess(expr, tokens);
                    break;
                default:
                    --this.position;
                    return expr;
            }
        }

        return expr;
    }

    private Expression parsePrimary(List<Token> tokens) {
        try {
            Token token = this.consumeToken(tokens);
            Location2 location = Location2.of(this.ownerName, token.getLocation());
            if (token.isIdentifier()) {
                String varName = token.getText();
                String lookahead = this.consumeToken(tokens).getText();
                int kind = -1;
                switch (lookahead.hashCode()) {
                    case 40:
                        if (lookahead.equals(unscramble(107, '\ub8d9', 1).intern())) {
                            kind = 1;
                        }
                        break;
                    case 61:
                        if (lookahead.equals(unscramble(783, '\u0000', 1).intern())) {
                            kind = 0;
                        }
                        break;
                    default:
                        break;
                }

                switch (kind) {
                    case 0: {
                        VariableExpression varExpr = new VariableExpression(varName, location);
                        Expression cached = valueCache.get(varExpr);
                        if (cached == null) {
                            valueCache.put(varExpr, varExpr);
                            cached = varExpr;
                        }

                        VariableExpression target = (VariableExpression) cached;
                        Expression value = this.parseOperand(tokens);
                        SetExpression setExpr = new SetExpression(target, value, location);
                        Expression cachedSet = valueCache.get(setExpr);
                        if (cachedSet == null) {
                            valueCache.put(setExpr, setExpr);
                            cachedSet = setExpr;
                        }

                        return cachedSet;
                    }
                    case 1: {
                        List<Expression> args = this.parseListOf(tokens, unscramble(148, '\u0000', 1).intern());
                        FunctionCall call = new FunctionCall(varName, args, location);
                        Expression cachedCall = valueCache.get(call);
                        if (cachedCall == null) {
                            valueCache.put(call, call);
                            cachedCall = call;
                        }

                        return cachedCall;
                    }
                    default: {
                        --this.position;
                        Expression variable = new VariableExpression(varName, location);
                        Expression cached = valueCache.get(variable);
                        if (cached == null) {
                            valueCache.put(variable, variable);
                            return variable;
                        }

                        return cached;
                    }
                }
            }

            if (token.isLiteral() || token.isNumeric() || token.isDouble() || token.isBoolean()) {
                return this.parseLiteral(token);
            }

            if (token.getType() == Token.TokenType.IDENTIFIER) {
                String varName = token.getText();
                Expression varRef = new VariableRef(varName, location);
                Expression cached = valueCache.get(varRef);
                if (cached == null) {
                    valueCache.put(varRef, varRef);
                } else {
                    varRef = cached;
                }

                return varRef;
            }

            if (token.getType() == Token.TokenType.KEYWORD) {
                String keyword = token.getText();
                int kind = -1;
                switch (keyword.hashCode()) {
                    case 3392903:
                        if (keyword.equals(unscramble(1011, '\u4a0a', 4).intern())) {
                            kind = 0;
                        }
                        break;
                    case 109801339:
                        if (keyword.equals(unscramble(1015, '\u0000', 5).intern())) {
                            kind = 1;
                        }
                        break;
                    default:
                        break;
                }

                switch (kind) {
                    case 0:
                        return Nil.instance();
                    case 1: {
                        String dotToken = unscramble(781, '\u0000', 1).intern();
                        String errorMsg = unscramble(1020, '\u0000', 47).intern();
                        this.expect(this.consumeToken(tokens), dotToken, token, errorMsg);
                        String receiverName = unscramble(1015, '\u0000', 5).intern();
                        Location2 receiverLocation = Location2.of(this.ownerName, token.getLocation());
                        VariableExpression receiver = new VariableExpression(receiverName, receiverLocation);
                        Expression cachedReceiver = valueCache.get(receiver);
                        if (cachedReceiver == null) {
                            valueCache.put(receiver, receiver);
                            cachedReceiver = receiver;
                        }

                        return this.parseFieldAccess(cachedReceiver, tokens);
                    }
                    default:
                        return null;
                }
            }

            if (token.getType() != Token.TokenType.PUNCTUATION) {
                this.fail(unscramble(825, '\ua488', 17).intern() + token, (Throwable) null);
                return null;
            }

            String delimiter = token.getText();
            int kind = -1;
            switch (delimiter.hashCode()) {
                case 33:
                    if (delimiter.equals(unscramble(784, '\u2f7a', 1).intern())) {
                        kind = 3;
                    }
                    break;
                case 40:
                    if (delimiter.equals(unscramble(107, '\ub8d9', 1).intern())) {
                        kind = 0;
                    }
                    break;
                case 45:
                    if (delimiter.equals(unscramble(777, '\u0000', 1).intern())) {
                        kind = 4;
                    }
                    break;
                case 91:
                    if (delimiter.equals(unscramble(782, '\u4d99', 1).intern())) {
                        kind = 1;
                    }
                    break;
                case 123:
                    if (delimiter.equals(unscramble(0, '\u0000', 1).intern())) {
                        kind = 2;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0: {
                    Expression inner = this.parseOperand(tokens);
                    Expression group = new Parenthesized(inner, location);
                    Expression cached = valueCache.get(group);
                    if (cached == null) {
                        valueCache.put(group, group);
                    } else {
                        group = cached;
                    }

                    String endToken = unscramble(148, '\u0000', 1).intern();
                    String errorMsg = unscramble(785, '\u402e', 19).intern();
                    this.expect(this.consumeToken(tokens), endToken, group, errorMsg);
                    return group;
                }
                case 1: {
                    List<Expression> elements = this.parseListOf(tokens, unscramble(804, '\u0000', 1).intern());
                    ListExpression listLiteral = new ListExpression(elements, location);
                    Expression cached = valueCache.get(listLiteral);
                    if (cached == null) {
                        valueCache.put(listLiteral, listLiteral);
                        cached = listLiteral;
                    }

                    return cached;
                }
                case 2: {
                    Map<String, Expression> entries = this.parseMap(tokens);
                    MapLiteral mapLiteral = new MapLiteral(entries, location);
                    Expression cached = valueCache.get(mapLiteral);
                    if (cached == null) {
                        valueCache.put(mapLiteral, mapLiteral);
                        cached = mapLiteral;
                    }

                    return cached;
                }
                case 3: {
                    Expression operand = this.parseSuffixes(tokens);
                    LogicalNot not = new LogicalNot(operand, location);
                    Expression cached = valueCache.get(not);
                    if (cached == null) {
                        valueCache.put(not, not);
                        cached = not;
                    }

                    return cached;
                }
                case 4: {
                    // Unary minus is parsed as 0 - operand.
                    Expression zero = new Constant(0, location);
                    Expression cachedZero = valueCache.get(zero);
                    if (cachedZero == null) {
                        valueCache.put(zero, zero);
                    } else {
                        zero = cachedZero;
                    }

                    Expression operand = this.parseSuffixes(tokens);
                    Subtraction negation = new Subtraction(zero, operand, location);
                    Expression cached = valueCache.get(negation);
                    if (cached == null) {
                        valueCache.put(negation, negation);
                        cached = negation;
                    }

                    return cached;
                }
                default:
                    this.fail(unscramble(805, '\ud344', 20).intern() + token.getText(), (Throwable) null);
                    return null;
            }
        } catch (Exception e) {
            this.fail(unscramble(842, '\u3931', 16).intern(), e);
            return null;
        }
    }

    private Expression parseLiteral(Token token) {
        Location2 location = Location2.of(this.ownerName, token.getLocation());
        if (token.isNumeric()) {
            try {
                Expression constant = new Constant(Integer.parseInt(token.getText()), location);
                Expression cached = valueCache.get(constant);
                if (cached != null) {
                    return cached;
                }

                valueCache.put(constant, constant);
                return constant;
            } catch (Exception intError) {
                try {
                    Expression constant = new Constant(Long.parseLong(token.getText()), location);
                    Expression cached = valueCache.get(constant);
                    if (cached == null) {
                        valueCache.put(constant, constant);
                    } else {
                        constant = cached;
                    }

                    return constant;
                } catch (Exception longError) {
                    // Not a number that fits a long: kept as a string literal below.
                }
            }
        } else {
            if (token.isDouble()) {
                Constant constant = new Constant(Double.parseDouble(token.getText()), location);
                Expression cached = valueCache.get(constant);
                if (cached == null) {
                    valueCache.put(constant, constant);
                    cached = constant;
                }

                return cached;
            }

            if (token.isBoolean()) {
                Constant constant = new Constant(Boolean.parseBoolean(token.getText()), location);
                Expression cached = valueCache.get(constant);
                if (cached == null) {
                    valueCache.put(constant, constant);
                    cached = constant;
                }

                return cached;
            }
        }

        StringLiteral literal = new StringLiteral(token.getText(), location);
        Expression cached = valueCache.get(literal);
        if (cached == null) {
            valueCache.put(literal, literal);
            cached = literal;
        }

        return cached;
    }

    private Expression parseFieldAccess(Expression target, List<Token> tokens) {
        Token token = this.consumeToken(tokens);
        if (!token.isIdentifier()) {
            this.fail(unscramble(858, '\u0000', 28).intern() + token, (Throwable) null);
        }

        String name = token.getText();
        Token lookahead = this.consumeToken(tokens);
        List<Expression> params;
        if (lookahead.isSymbol(unscramble(770, '\u20ff', 1).intern())) {
            params = this.parseParamList(tokens);
            String openToken = unscramble(107, '\ub8d9', 1).intern();
            String errMsg = unscramble(886, '\u0000', 63).intern();
            this.expect(this.consumeToken(tokens), openToken, params, errMsg);
        } else {
            if (!lookahead.isSymbol(unscramble(107, '\ub8d9', 1).intern())) {
                this.fail(unscramble(949, '\u0000', 27).intern() + lookahead, (Throwable) null);
            }
            params = null;
        }

        List<Expression> args = this.parseListOf(tokens, unscramble(148, '\u0000', 1).intern());
        FunctionDef funcDef = new FunctionDef(target, name, params, args, Location2.of(name, lookahead.getLocation()));
        Expression cached = valueCache.get(funcDef);
        if (cached == null) {
            valueCache.put(funcDef, funcDef);
            cached = funcDef;
        }

        return cached;
    }

    private Expression parseIndexAccess(Expression expr, List<Token> tokens) {
        Expression field = this.parseOperand(tokens);
        String endToken = unscramble(804, '\u0000', 1).intern();
        String errorMsg = unscramble(976, '\u0000', 35).intern();
        this.expect(this.consumeToken(tokens), endToken, field, errorMsg);
        Token lookahead = this.consumeToken(tokens);
        Location2 location = Location2.of(this.ownerName, lookahead.getLocation());
        Expression cached;
        if (lookahead.isSymbol(unscramble(783, '\u0000', 1).intern())) {
            Expression value = this.parseOperand(tokens);
            Ternary ternaryExpr = new Ternary(expr, field, value, location);
            cached = valueCache.get(ternaryExpr);
            if (cached == null) {
                valueCache.put(ternaryExpr, ternaryExpr);
                cached = ternaryExpr;
            }
        } else {
            --this.position;
            IndexAccess indexAccess = new IndexAccess(expr, field, location);
            cached = valueCache.get(indexAccess);
            if (cached == null) {
                valueCache.put(indexAccess, indexAccess);
                cached = indexAccess;
            }
        }

        return cached;
    }

    private Map<String, Expression> parseMap(List<Token> tokens) {
        Map<String, Expression> result = new HashMap<>();
        final ExpressionParser parser = this;
        Iterator<Pair<String, Expression>> iterator = this.parseList(tokens, unscramble(761, '\u0000', 1).intern(), new ItemParser<Pair<String, Expression>>() {
            @Override
            public final Pair<String, Expression> parseItem(List<Token> itemTokens) {
                Token keyToken = parser.consumeToken(itemTokens);
                if (!keyToken.isLiteral()) {
                    parser.fail(unscramble(1067, '\u04ec', 24).intern() + keyToken, (Throwable) null);
                }

                String key = keyToken.getText();
                String separator = unscramble(1091, '\u0000', 1).intern();
                String errorMsg = unscramble(1092, '\u0000', 48).intern();
                parser.expect(parser.consumeToken(itemTokens), separator, key, errorMsg);
                return new Pair<>(key, parser.parseOperand(itemTokens));
            }
        }).iterator();

        while (iterator.hasNext()) {
            Pair<String, Expression> pair = iterator.next();
            result.put(pair.first, pair.second);
        }

        return result;
    }

    private List<Expression> parseParamList(List<Token> tokens) {
        final ExpressionParser parser = this;
        List<Expression> result = this.parseList(tokens, unscramble(771, '\u0000', 1).intern(), new ItemParser<Expression>() {
            @Override
            public final Expression parseItem(List<Token> itemTokens) {
                Expression param = parser.parsePrimary(itemTokens);
                if (!(param instanceof VariableRef) && !(param instanceof VariableExpression)) {
                    parser.fail(decodeText((String) null, 127, (int[]) null, "").intern() + param, (Throwable) null);
                    return null;
                }

                return param;
            }
        });
        return result;
    }

    // Decodes a message by reading one of the inputs backwards through the alphabet table.
    private static String decodeText(String chars, int offset, int[] codes, String bytes) {
        byte[] byteCodes;
        try {
            byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        char[] charCodes = chars != null ? chars.toCharArray() : null;
        char[] table = alphabet;
        int base = shift;
        if (useLiteralBytes) {
            int length = byteCodes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[byteCodes[length - 1 - i] + offset] - base);
            }
            return new String(decoded);
        }

        if (useCharArrays) {
            int length = charCodes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[charCodes[length - 1 - i] - offset] - base);
            }
            return new String(decoded);
        }

        int length = codes.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (table[codes[length - 1 - i] - offset] - base);
        }
        return new String(decoded);
    }

    private List<Expression> parseListOf(List<Token> tokens, String endSymbol) {
        final ExpressionParser parser = this;
        List<Expression> result = this.parseList(tokens, endSymbol, new ItemParser<Expression>() {
            @Override
            public final Expression parseItem(List<Token> itemTokens) {
                return parser.parseOperand(itemTokens);
            }
        });
        return result;
    }

    // Parses items separated by commas up to endSymbol; the opening token has already been read.
    private <T> List<T> parseList(List<Token> tokens, String endSymbol, ItemParser<T> parser) {
        List<T> items = new ArrayList<>();
        if (!this.consumeToken(tokens).isSymbol(endSymbol)) {
            --this.position;
            items.add(parser.parseItem(tokens));
            Token token = this.consumeToken(tokens);
            while (token.isSymbol(unscramble(1140, '\u0000', 1).intern())) {
                items.add(parser.parseItem(tokens));
                token = this.consumeToken(tokens);
            }

            this.expect(token, endSymbol, items, unscramble(1141, '\u0000', 22).intern() + endSymbol + unscramble(1163, '\u0000', 1).intern());
            return items;
        }

        return items;
    }

    private Token consumeToken(List<Token> tokens) {
        try {
            if (this.position >= tokens.size()) {
                this.fail(unscramble(1164, '\u0000', 24).intern(), (Throwable) null);
                return null;
            }

            return tokens.get(this.position++);
        } catch (Exception e) {
            this.fail(unscramble(1188, '\u0000', 34).intern(), e);
            return null;
        }
    }

    private Token peekToken(List<Token> tokens) {
        try {
            if (this.position >= tokens.size()) {
                return null;
            }

            return tokens.get(this.position);
        } catch (Exception e) {
            this.fail(unscramble(1222, '\u0000', 37).intern(), e);
            return null;
        }
    }

    private void expect(Token token, String symbol, Object obj, String description) {
        if (!token.isSymbol(symbol)) {
            this.fail(describe(unscramble(1163, '\u0000', 1).intern() + symbol + unscramble(1163, '\u0000', 1).intern(), unscramble(1163, '\u0000', 1).intern() + token.getText() + unscramble(1163, '\u0000', 1).intern(), obj, description), (Throwable) null);
        }
    }

    private static String describe(String expected, String actual, Object obj, String description) {
        String objStr = "";
        if (obj != null) {
            objStr = unscramble(1259, '\u4078', 7).intern() + obj;
        }

        return unscramble(1266, '\u0000', 9).intern() + expected + objStr + unscramble(1275, '\u4bd0', 14).intern() + actual + (description != null ? unscramble(1289, '\u0000', 3).intern() + description : "");
    }

    // Logs the parse error and aborts parsing.
    private void fail(String message, Throwable error) {
        Logger.log(unscramble(1292, '\u0000', 7).intern() + this.sourceName + unscramble(779, '\u0000', 1).intern() + this.ownerName, message, error);
        throw new RuntimeException(unscramble(1299, '\u0000', 28).intern(), error);
    }

    // Decodes a string from the packed character table.
    private static String unscramble(int startIdx, char mask, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (charTable[startIdx + i] ^ i * xorKey ^ mask);
        }
        return new String(result);
    }

    static void initTables() {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1327);
            charTable = table;
            xorKey = 8759970039433848914L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    interface ItemParser<T> {
        T parseItem(List<Token> tokens);
    }
}
