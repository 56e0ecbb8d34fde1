/*
 * Categories the Tokenizer assigns to tokens, where SYMBOL covers both punctuation and operators.
 */
package ads.bridge;

public enum TokenKind {
    IDENTIFIER,
    KEYWORD,
    BOOLEAN,
    INTEGER,
    DECIMAL,
    STRING,
    CLASS_LITERAL,
    SYMBOL
}
