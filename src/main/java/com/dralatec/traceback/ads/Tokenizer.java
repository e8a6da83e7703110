package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script into the tokens ExpressionParser reads. Characters are told apart by kind, not by text:
 * <ul>
 * <li>a run of name characters is a word: digits first make a number (with a fraction where one character and
 * more digits follow that still read as a number), true or false a boolean, a capital first a class name
 * (IDENTIFIER, read as a class reference), any other word a SYMBOL (variables, functions, methods and the
 * language's statement words, which the parser tells by their text). Words of the language that stand as
 * values (KEYWORD) can't be told without their texts, which the project keeps hidden: they come out as
 * SYMBOLs;</li>
 * <li>a quote opens a string, up to the same quote;</li>
 * <li>whitespace separates tokens;</li>
 * <li>any other character is a PUNCTUATION token, with the next one where the two form one of the language's
 * two-character operators (a comparison ending in {@code =}, or a doubled {@code &} or {@code |}).</li>
 * </ul>
 * A token's location is its offset in the source.
 */
final class Tokenizer {
    private Tokenizer() {
    }

    static List<Token> tokenize(String source) {
        List<Token> tokens = new ArrayList<Token>();
        int length = source.length();
        int i = 0;
        while (i < length) {
            char c = source.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
            } else if (isQuote(c)) {
                int end = source.indexOf(c, i + 1);
                end = end < 0 ? length : end;
                tokens.add(new Token(Token.TokenType.LITERAL, source.substring(i + 1, end), start));
                i = end + 1;
            } else if (Character.isJavaIdentifierPart(c)) {
                while (i < length && Character.isJavaIdentifierPart(source.charAt(i))) {
                    i++;
                }
                Token.TokenType type = wordType(source.substring(start, i));
                if (type == Token.TokenType.NUMBER && i + 1 < length && Character.isDigit(source.charAt(i + 1))) {
                    int end = i + 1;
                    while (end < length && Character.isDigit(source.charAt(end))) {
                        end++;
                    }
                    if (isNumber(source.substring(start, end))) {
                        type = Token.TokenType.DOUBLE;
                        i = end;
                    }
                }
                tokens.add(new Token(type, source.substring(start, i), start));
            } else {
                i++;
                if (i < length && joins(c, source.charAt(i))) {
                    i++;
                }
                tokens.add(new Token(Token.TokenType.PUNCTUATION, source.substring(start, i), start));
            }
        }
        return tokens;
    }

    private static Token.TokenType wordType(String word) {
        if (Character.isDigit(word.charAt(0))) {
            return Token.TokenType.NUMBER;
        }
        if (String.valueOf(Boolean.parseBoolean(word)).equals(word)) {
            return Token.TokenType.BOOLEAN;
        }
        return Character.isUpperCase(word.charAt(0)) ? Token.TokenType.IDENTIFIER : Token.TokenType.SYMBOL;
    }

    private static boolean isQuote(char c) {
        return c == '"' || c == '\'';
    }

    /** Whether two characters make one operator: != <= >= == && ||. */
    private static boolean joins(char first, char second) {
        return second == '=' ? "!<>=".indexOf(first) >= 0 : first == second && (first == '&' || first == '|');
    }

    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
