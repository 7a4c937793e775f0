/*
 * Sorts LevelInfo rooms by width, descending, by subtracting the first room's width from the
 * second's.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

/**
 * Room list sorted by table number, highest first.
 */
class NameComparator implements Comparator {
    final GameMessageHandler outer;

    NameComparator(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        LevelInfo l1 = (LevelInfo) lhs;
        LevelInfo l2 = (LevelInfo) rhs;
        // With widths 3 and 7 this returns 4, which is positive, so the room with width 7 comes
        // first.
        return l2.width - l1.width;
    }
}
