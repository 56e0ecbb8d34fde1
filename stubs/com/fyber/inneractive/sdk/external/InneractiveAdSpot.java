// Stand-in for Fyber Marketplace's InneractiveAdSpot class.
package com.fyber.inneractive.sdk.external;

/**
 * All getters return null here, even after loading, unlike the SDK.
 */
public class InneractiveAdSpot {
    private InneractiveAdContent adContent;
    private Object currentProcessedRequest;
    private Object selectedUnitController;
    public InneractiveAdContent getAdContent() { return adContent; }
    public Object getCurrentProcessedRequest() { return currentProcessedRequest; }
    public Object getSelectedUnitController() { return selectedUnitController; }
}
