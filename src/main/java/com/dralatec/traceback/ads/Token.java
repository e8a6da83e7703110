package com.dralatec.traceback.ads;

/** One token of a script, as Tokenizer reads it: its kind, its text and its offset in the source. */
final class Token {
    private final TokenType type;
    private final String text;
    private final int location;

    Token(TokenType type, String text, int location) {
        this.type = type;
        this.text = text;
        this.location = location;
    }

    String getText() {
        return text;
    }

    TokenType getType() {
        return type;
    }

    int getLocation() {
        return location;
    }

    /** Whether this is the operator, delimiter or word symbol (a string literal never is). */
    boolean isSymbol(String symbol) {
        return type != TokenType.LITERAL && text.equals(symbol);
    }

    /** A name a script gives a variable or a function (see TokenType.SYMBOL). */
    boolean isIdentifier() {
        return type == TokenType.SYMBOL;
    }

    /** A quoted string. */
    boolean isLiteral() {
        return type == TokenType.LITERAL;
    }

    boolean isNumeric() {
        return type == TokenType.NUMBER;
    }

    boolean isDouble() {
        return type == TokenType.DOUBLE;
    }

    boolean isBoolean() {
        return type == TokenType.BOOLEAN;
    }

    @Override
    public String toString() {
        return text;
    }

    enum TokenType {
        /** A plain name: a variable, a function or a method. */
        SYMBOL,
        /** A class name, read as a class reference (VariableRef). */
        IDENTIFIER,
        /** A word of the language that stands as a value. */
        KEYWORD,
        /** An operator or a delimiter. */
        PUNCTUATION,
        /** A quoted string, without its quotes. */
        LITERAL,
        /** A whole number. */
        NUMBER,
        /** A number with a fraction. */
        DOUBLE,
        BOOLEAN
    }
}
