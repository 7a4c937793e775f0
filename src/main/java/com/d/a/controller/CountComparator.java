/*
 * Orders ScoreRecord objects ascending by their threshold field, for use wherever a raw Comparator
 * is needed to sort them.
 */
package com.d.a.controller;

import com.d.a.game.ScoreRecord;
import java.util.Comparator;

class CountComparator implements Comparator {
    final GameMessageHandler handler;

    CountComparator(GameMessageHandler gameMessageHandler) {
        this.handler = gameMessageHandler;
    }

    public int compareByCount(ScoreRecord scoreRecord, ScoreRecord scoreRecord2) {
        // Uses a three-way test instead of subtraction; thresholds 3 and 7 give -1, 7 and 3 give
        // 1, and equal thresholds give 0.
        return scoreRecord.threshold < scoreRecord2.threshold ? -1 : (scoreRecord.threshold == scoreRecord2.threshold ? 0 : 1);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Both arguments are cast, so anything that is not a ScoreRecord throws
        // ClassCastException.
        return compareByCount((ScoreRecord) obj, (ScoreRecord) obj2);
    }
}
