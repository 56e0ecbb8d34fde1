// Stand-in for Fyber FairBid's MediationManager class.
package com.fyber.fairbid.mediation;

public class MediationManager {
    private Object placementsHandler;
    public Object getPlacementsHandler() { return placementsHandler; }
}
