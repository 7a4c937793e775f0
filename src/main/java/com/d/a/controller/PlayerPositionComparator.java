/*
 * Raw Comparator ordering LevelInfo objects by ascending startTime; any other argument type fails
 * the cast with ClassCastException.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

class PlayerPositionComparator implements Comparator {
    final GameMessageHandler outer;

    PlayerPositionComparator(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        LevelInfo l1 = (LevelInfo) lhs;
        LevelInfo l2 = (LevelInfo) rhs;
        return compareByPosition(l1, l2);
    }

    public int compareByPosition(LevelInfo l1, LevelInfo l2) {
        // Three-way result: startTime 5 against 9 gives -1, 9 against 5 gives 1, and equal values
        // give 0.
        return l1.startTime < l2.startTime ? -1 : (l1.startTime == l2.startTime ? 0 : 1);
    }
}
