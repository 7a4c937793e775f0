/*
 * Compares LevelInfo objects by their rows field, ascending; any other type fails the cast.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

/**
 * Room list sorted by players seated, fewest first.
 */
class TimeComparator implements Comparator {
    final GameMessageHandler outer;

    TimeComparator(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        LevelInfo l1 = (LevelInfo) lhs;
        LevelInfo l2 = (LevelInfo) rhs;
        // For rows 3 and 5 this returns -2, so the first sorts earlier.
        return l1.rows - l2.rows;
    }
}
