// Stand-in for the com.unity3d ads SDK's WebRequestEvent enum.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
