/*
 * Scans script text left to right into a flat list of tokens, skipping whitespace and both comment
 * styles. Lines are counted only so that ScriptSyntaxException can report where an unterminated
 * comment or string, or an unknown character, was found. Each branch consumes a whole lexeme and
 * leaves i on the character after it, so the outer loop always advances. Keywords are the
 * ExpressionParser keyword constants, and a dotted name followed by a decrypted suffix becomes a
 * class literal.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Turns script text into tokens for ExpressionParser. Tag and label only go into error messages.
public final class Tokenizer {
    /**
     * Each of these characters is emitted as its own one-character SYMBOL token.
     */
    private static final String PUNCTUATION = "()[]{},;.:?";
    /**
     * Characters that can combine into multi-character operators such as ==, <=, && or --.
     */
    private static final String OPERATORS = "+-*/%=<>!&|^~";

    private Tokenizer() {
    }

    public static ArrayList<Token> tokenize(String tag, String text, String label) throws ScriptSyntaxException {
        ArrayList<Token> tokens = new ArrayList<>();
        // When non-empty, a dotted identifier chain followed by this text is read as a single
        // CLASS_LITERAL token.
        String suffix = StringFog.decrypt("", "");
        int line = 1;
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            // Newlines are handled before the general whitespace check so that the line counter
            // advances.
            if (c == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (text.startsWith("//", i)) {
                while (i < n && text.charAt(i) != '\n') {
                    i++;
                }
            } else if (text.startsWith("/*", i)) {
                int end = text.indexOf("*/", i + 2);
                if (end < 0) {
                    throw new ScriptSyntaxException(line, null, tag + StringFog.decrypt("", "") + label);
                }
                // Line breaks inside a block comment still count, so later errors report the right
                // line.
                for (int k = i; k < end; k++) {
                    if (text.charAt(k) == '\n') {
                        line++;
                    }
                }
                i = end + 2;
            } else if (c == '"' || c == '\'') {
                // A string can use either quote character. A backslash skips the character after
                // it, so an escaped quote does not end the string, and a raw newline stops the
                // scan as unterminated. For example, 'a\'b' is one token of six characters, both
                // quotes included.
                int j = i + 1;
                while (j < n && text.charAt(j) != c) {
                    if (text.charAt(j) == '\n') {
                        break;
                    }
                    j += text.charAt(j) == '\\' ? 2 : 1;
                }
                // This check also rejects a trailing backslash, where j += 2 steps past n.
                if (j >= n || text.charAt(j) != c) {
                    throw new ScriptSyntaxException(line, null, tag + StringFog.decrypt("", "") + label);
                }
                // The token text is kept raw, with quotes and escapes included.
                tokens.add(new Token(TokenKind.STRING, text.substring(i, j + 1)));
                i = j + 1;
            } else if (Character.isDigit(c)) {
                int j = digits(text, i);
                boolean decimal = false;
                // A dot counts as a decimal point only when a digit follows it. So 1.5 becomes one
                // DECIMAL, while 1.x gives INTEGER 1, then SYMBOL ., then x.
                if (j + 1 < n && text.charAt(j) == '.' && Character.isDigit(text.charAt(j + 1))) {
                    j = digits(text, j + 1);
                    decimal = true;
                }
                // The exponent is taken only when digits follow the optional sign. So 2e10 and
                // 1.5E-3 are DECIMAL, while in 2e the e is left to start an identifier.
                if (j < n && (text.charAt(j) == 'e' || text.charAt(j) == 'E')) {
                    int k = j + 1;
                    if (k < n && (text.charAt(k) == '+' || text.charAt(k) == '-')) {
                        k++;
                    }
                    if (k < n && Character.isDigit(text.charAt(k))) {
                        j = digits(text, k);
                        decimal = true;
                    }
                }
                tokens.add(new Token(decimal ? TokenKind.DECIMAL : TokenKind.INTEGER, text.substring(i, j)));
                i = j;
            } else if (Character.isJavaIdentifierStart(c)) {
                int j = identifier(text, i);
                String word = text.substring(i, j);
                int end = j;
                // With a non-empty suffix, the scan extends over .name parts such as a.b.c. The
                // chain is kept only if the suffix follows it; otherwise only the first word is
                // emitted and i resumes right after it.
                while (!suffix.isEmpty() && end + 1 < n && text.charAt(end) == '.' && Character.isJavaIdentifierStart(text.charAt(end + 1))) {
                    end = identifier(text, end + 1);
                }
                if (!suffix.isEmpty() && text.startsWith(suffix, end)) {
                    end += suffix.length();
                    tokens.add(new Token(TokenKind.CLASS_LITERAL, text.substring(i, end)));
                    i = end;
                    continue;
                }
                TokenKind kind;
                // true and false are checked before keywords, so they stay BOOLEAN whatever the
                // keyword list holds.
                if (word.equals("true") || word.equals("false")) {
                    kind = TokenKind.BOOLEAN;
                } else if (isKeyword(word)) {
                    kind = TokenKind.KEYWORD;
                } else {
                    kind = TokenKind.IDENTIFIER;
                }
                tokens.add(new Token(kind, word));
                i = j;
            } else if (PUNCTUATION.indexOf(c) >= 0) {
                tokens.add(new Token(TokenKind.SYMBOL, String.valueOf(c)));
                i++;
            } else if (OPERATORS.indexOf(c) >= 0) {
                int j = i + 1;
                // Collects a greedy operator run under three limits. A '-' joins only right after
                // another '-', a run that starts with '-' takes nothing else, and '!' never joins.
                // So != and -- stay whole, a==-b gives == and -, and -= splits into - and =.
                while (j < n && OPERATORS.indexOf(text.charAt(j)) >= 0 && (text.charAt(j) == '-' ? text.charAt(j - 1) == '-' : c != '-' && text.charAt(j) != '!')) {
                    j++;
                }
                tokens.add(new Token(TokenKind.SYMBOL, text.substring(i, j)));
                i = j;
            } else {
                // Any other character, such as @ or #, ends tokenizing with an error that names
                // it.
                throw new ScriptSyntaxException(line, null, tag + StringFog.decrypt("", "") + label + StringFog.decrypt("", "") + c);
            }
        }
        return tokens;
    }

    /**
     * Returns the index just past the run of digits that starts at i, or i itself when there is
     * none.
     */
    private static int digits(String text, int i) {
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Expects the character at i to already start an identifier, and returns the index after its
     * last identifier part.
     */
    private static int identifier(String text, int i) {
        i++;
        while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Compares with equals against the ExpressionParser constants, so keyword matching is
     * case-sensitive.
     */
    private static boolean isKeyword(String word) {
        return word.equals(ExpressionParser.KEYWORD_IF) || word.equals(ExpressionParser.KEYWORD_ELSE)
                || word.equals(ExpressionParser.KEYWORD_FOR) || word.equals(ExpressionParser.KEYWORD_WHILE)
                || word.equals(ExpressionParser.KEYWORD_RETURN) || word.equals(ExpressionParser.KEYWORD_BREAK)
                || word.equals(ExpressionParser.KEYWORD_CONTINUE) || word.equals(ExpressionParser.KEYWORD_TRY)
                || word.equals(ExpressionParser.KEYWORD_CATCH) || word.equals(ExpressionParser.KEYWORD_NULL)
                || word.equals(ExpressionParser.KEYWORD_SUPER) || word.equals(ExpressionParser.KEYWORD_VAR);
    }
}
