// Stand-in for the mediation SDK's IronSource class.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners are stored but never called here, unlike the real SDK, which sends them impression
 * data.
 */
public class IronSource {
    private static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (!impressionDataListeners.contains(listener)) impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
