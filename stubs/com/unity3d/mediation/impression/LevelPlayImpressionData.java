// Stand-in for the mediation SDK's LevelPlayImpressionData class.
package com.unity3d.mediation.impression;

public class LevelPlayImpressionData {
    private Object allData;
    public Object getAllData() { return allData; }
}
