// Stand-in for the mediation SDK's LevelPlayImpressionDataListener listener interface.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
