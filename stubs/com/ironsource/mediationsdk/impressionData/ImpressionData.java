// Stand-in for the mediation SDK's ImpressionData class.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private Object allData;
    public Object getAllData() { return allData; }
}
