// Stand-in for the mediation SDK's AdData class.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    private Object serverData;
    public Object getServerData() { return serverData; }
}
