/*
 * Posted by showAtPosition for gains; copies the seat's balanceChange into positiveLabel when it
 * runs, so it shows the value at that moment.
 */
package com.chat.ui;

import com.d.a.ui.PlayerSeat;

class SetPositiveUnitTextTask implements Runnable {
    final ScorePopup owner;
    private final PlayerSeat unit;

    SetPositiveUnitTextTask(ScorePopup owner, PlayerSeat unit) {
        this.owner = owner;
        this.unit = unit;
    }

    @Override
    public void run() {
        owner.positiveLabel.setText(unit.balanceChange);
    }
}
