/*
 * Sorts LevelInfo rooms by width, ascending.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

/**
 * Room list sorted by table number, lowest first.
 */
class RankComparator implements Comparator {
    final GameMessageHandler outer;

    RankComparator(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        LevelInfo l1 = (LevelInfo) lhs;
        LevelInfo l2 = (LevelInfo) rhs;
        // With widths 3 and 7 this returns -4, so the room with width 3 comes first; it is the
        // mirror of NameComparator.
        return l1.width - l2.width;
    }
}
