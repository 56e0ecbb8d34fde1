// Stand-in for the mediation SDK's ImpressionDataListener listener interface.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
