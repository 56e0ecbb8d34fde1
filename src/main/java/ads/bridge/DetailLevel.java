/*
 * Six named constants, whose declaration order fixes each ordinal().
 */
package ads.bridge;

public enum DetailLevel {
    BASIC, FAILURE, FAILED, STARTED, UNSUPPORTED_VERSION, ERROR
}
