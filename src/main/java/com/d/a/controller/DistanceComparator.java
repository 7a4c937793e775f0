package com.d.a.controller;

import com.d.a.game.LabelInfo;
import java.util.Comparator;

class DistanceComparator implements Comparator {
    final GameMessageHandler handler;

    DistanceComparator(GameMessageHandler gameMessageHandler) {
        this.handler = gameMessageHandler;
    }

    public int compareByDistance(LabelInfo labelInfo, LabelInfo labelInfo2) {
        return (int) (labelInfo.size - labelInfo2.size);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareByDistance((LabelInfo) obj, (LabelInfo) obj2);
    }
}
