/*
 * Moves every selected card of one of seat 0's three hands to its slot, taken from the seat's
 * slotEnds when useHandPositions is true and from slotStarts otherwise. seatIndex is used as a
 * hand number: hand 0 starts at slot 0, hand 1 at slot 3 and hand 2 at slot 8. Each move is handed
 * to MauBinhTable.moveCardTo.
 */
package com.d.a.m.samtable;

class CardLayoutRunnable implements Runnable {
    final MauBinhTable owner;
    private final int seatIndex;
    private final boolean useHandPositions;

    CardLayoutRunnable(MauBinhTable owner, int seatIndex, boolean useHandPositions) {
        this.owner = owner;
        this.seatIndex = seatIndex;
        this.useHandPositions = useHandPositions;
    }

    @Override
    public void run() {
        // getSelectedCount is read again on every pass, so the loop follows the hand's current
        // size.
        for (int i = 0; i < owner.seats[0].extraHands[seatIndex].getSelectedCount(); i++) {
            float targetX, targetY;
            if (useHandPositions) {
                targetX = 0;
                targetY = 0;
                // Example: hand 2 with i = 1 reads slot 9. A seatIndex outside 0–2 leaves the
                // target at (0, 0).
                switch (seatIndex) {
                    case 0:
                        targetX = owner.seats[0].slotEnds[i].x;
                        targetY = owner.seats[0].slotEnds[i].y;
                        break;
                    case 1:
                        targetX = owner.seats[0].slotEnds[i + 3].x;
                        targetY = owner.seats[0].slotEnds[i + 3].y;
                        break;
                    case 2:
                        targetX = owner.seats[0].slotEnds[i + 8].x;
                        targetY = owner.seats[0].slotEnds[i + 8].y;
                        break;
                }
            } else {
                targetX = 0;
                targetY = 0;
                switch (seatIndex) {
                    case 0:
                        targetX = owner.seats[0].slotStarts[i].x;
                        targetY = owner.seats[0].slotStarts[i].y;
                        break;
                    case 1:
                        targetX = owner.seats[0].slotStarts[i + 3].x;
                        targetY = owner.seats[0].slotStarts[i + 3].y;
                        break;
                    case 2:
                        targetX = owner.seats[0].slotStarts[i + 8].x;
                        targetY = owner.seats[0].slotStarts[i + 8].y;
                        break;
                }
            }
            // The card's own index is passed as the slot index, not the loop position.
            owner.moveCardTo(owner.seats[0].extraHands[seatIndex].getItem(i), owner.seats[0].extraHands[seatIndex].getItem(i).getCardIndex(), targetX, targetY);
        }
    }
}
