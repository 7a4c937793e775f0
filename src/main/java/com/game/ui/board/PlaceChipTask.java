package com.game.ui.board;

/**
 * Deferred call to addZoneChips for one zone. Row and col are fixed at construction.
 */
class PlaceChipTask implements Runnable {
    private final int row;
    private final int col;
    final BettingTable table;

    PlaceChipTask(BettingTable table, int row, int col) {
        this.table = table;
        this.row = row;
        this.col = col;
    }

    @Override
    public void run() {
        this.table.addZoneChips(row, col);
    }
}
