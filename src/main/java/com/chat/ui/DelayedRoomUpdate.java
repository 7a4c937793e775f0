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
        // Every moved card leaves this group. Only revealing the played group depends on position.
        owner.removeSelectedId(index);
        // After the last entry, show the played-cards group for modes 1 and 6
        if (current == total - 1 && (owner.app.currentIndex == 1 || owner.app.currentIndex == 6)) {
            owner.app.config.tableScreen.secondaryChoices.setVisible(true);
        }
    }
}
