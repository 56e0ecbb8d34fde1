// Stand-in for Fyber Marketplace's InneractiveUnitController class.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private Object selectedContentController;
    public Object getSelectedContentController() { return selectedContentController; }
}
