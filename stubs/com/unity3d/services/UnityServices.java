// Stand-in for the com.unity3d ads SDK's UnityServices class.
package com.unity3d.services;

public class UnityServices {
}
