// Stand-in for Moloco's Moloco singleton.
package com.moloco.sdk.publisher;

public final class Moloco {
    public static final Moloco INSTANCE = new Moloco();
    private Moloco() {}
}
