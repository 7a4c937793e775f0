/*
 * Sorts LevelInfo objects in descending order of their rows field.
 */
package com.d.a.controller;

import com.d.a.game.LevelInfo;
import java.util.Comparator;

class ScoreDescComparator implements Comparator {
    final GameMessageHandler handler;

    ScoreDescComparator(GameMessageHandler gameMessageHandler) {
        this.handler = gameMessageHandler;
    }

    public int compareByScore(LevelInfo levelInfo, LevelInfo levelInfo2) {
        // Subtracts in reverse order; with rows 3 and 5 the result is 5 - 3 = 2, so the 5-row
        // entry sorts first.
        return levelInfo2.rows - levelInfo.rows;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareByScore((LevelInfo) obj, (LevelInfo) obj2);
    }
}
