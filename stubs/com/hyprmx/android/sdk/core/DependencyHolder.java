// Stand-in for HyprMX's DependencyHolder singleton.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private DependencyHolder() {}
    private Object distributorId;
    private Object preloadedData;
    public Object getDistributorId() { return distributorId; }
    public Object getPreloadedData() { return preloadedData; }
}
