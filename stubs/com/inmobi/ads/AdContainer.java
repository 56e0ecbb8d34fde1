// Stand-in for InMobi's AdContainer class.
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;
    public Object getDataModel() { return dataModel; }
}
