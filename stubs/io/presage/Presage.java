// Stand-in for Ogury Presage's Presage class.
package io.presage;

public class Presage {
    private static Object instance;
    public static Object getInstance() { return instance; }
}
