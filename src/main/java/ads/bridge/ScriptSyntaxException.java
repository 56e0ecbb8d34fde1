/*
 * Unchecked exception that keeps the script line where it was raised, along with its message and
 * cause.
 */
package ads.bridge;

public final class ScriptSyntaxException extends RuntimeException {
    public final int line;

    public ScriptSyntaxException(int line, Exception ex, String msg) {
        super(msg, ex);
        this.line = line;
    }
}
