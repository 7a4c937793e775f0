package com.chat.ui;

/**
 * Selects one entry. current and total tell whether it is the last one.
 */
class DelayedRoomUpdate implements java.lang.Runnable {
    final ChoiceGroup owner;
    private final int index;
    private final int current;
    private final int total;

    DelayedRoomUpdate(ChoiceGroup owner, int index, int current, int total) {
        this.owner = owner;
        this.index = index;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        // The selection happens for every entry. Only the overlay depends on position.
        owner.select(index);
        // After the last entry, reveal the overlay for modes 1 and 6
        if (current == total - 1 && (owner.app.currentIndex == 1 || owner.app.currentIndex == 6)) {
            owner.app.config.screen.overlay.setVisible(true);
        }
    }
}
