/*
 * A checked exception that carries only a message string.
 */
package ads.bridge;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String str) {
        super(str);
    }
}
