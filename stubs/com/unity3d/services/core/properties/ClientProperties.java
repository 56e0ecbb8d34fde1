// Stand-in for the com.unity3d ads SDK's ClientProperties class.
package com.unity3d.services.core.properties;

public class ClientProperties {
    private static Object gameId;
    public static Object getGameId() { return gameId; }
}
