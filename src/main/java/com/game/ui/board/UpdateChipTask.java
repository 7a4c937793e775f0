package com.game.ui.board;

/**
 * Deferred call to repositionZoneChips for one zone. Row and col are fixed at construction.
 */
class UpdateChipTask implements Runnable {
    private final int row;
    private final int col;
    final BettingTable table;

    UpdateChipTask(BettingTable table, int row, int col) {
        this.table = table;
        this.row = row;
        this.col = col;
    }

    @Override
    public void run() {
        this.table.repositionZoneChips(row, col);
    }
}
