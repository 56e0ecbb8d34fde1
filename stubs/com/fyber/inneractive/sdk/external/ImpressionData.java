// Stand-in for Fyber Marketplace's ImpressionData class.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private Object advertiserDomain;
    public Object getAdvertiserDomain() { return advertiserDomain; }
}
