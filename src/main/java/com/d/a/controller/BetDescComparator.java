/*
 * Sorts rooms by their startTime field in descending order: 500 sorts before 100, and equal values
 * compare as 0.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

/**
 * Room list sorted by stake, highest first.
 */
class BetDescComparator implements Comparator {
    final GameMessageHandler outer;

    BetDescComparator(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        LevelInfo l1 = (LevelInfo) lhs;
        LevelInfo l2 = (LevelInfo) rhs;
        // Uses comparisons rather than subtraction, so no difference can overflow.
        return l2.startTime < l1.startTime ? -1 : (l2.startTime == l1.startTime ? 0 : 1);
    }
}
