/*
 * Orders LabelInfo objects ascending by their size field, for use wherever a raw Comparator is
 * needed to sort them.
 */
package com.d.a.controller;

import com.d.a.game.LabelInfo;
import java.util.Comparator;

class DistanceComparator implements Comparator {
    final GameMessageHandler handler;

    DistanceComparator(GameMessageHandler gameMessageHandler) {
        this.handler = gameMessageHandler;
    }

    public int compareByDistance(LabelInfo labelInfo, LabelInfo labelInfo2) {
        // Three-way test: sizes 2 and 5 give -1, 5 and 2 give 1, and equal sizes give 0.
        return labelInfo.size < labelInfo2.size ? -1 : (labelInfo.size == labelInfo2.size ? 0 : 1);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Both arguments are cast, so any other type throws ClassCastException.
        return compareByDistance((LabelInfo) obj, (LabelInfo) obj2);
    }
}
