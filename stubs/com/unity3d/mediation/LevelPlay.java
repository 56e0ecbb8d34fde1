// Stand-in for the mediation SDK's LevelPlay class.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LevelPlay {
    /**
     * Only stored and never called here, whereas LevelPlay calls them per impression.
     */
    private static final List<LevelPlayImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        if (!impressionDataListeners.contains(listener)) impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
