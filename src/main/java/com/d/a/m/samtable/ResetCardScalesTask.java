package com.d.a.m.samtable;

/**
 * Stops the actions of all cards in the local player's extra hands, restores their scale
 * and resets the card positions.
 */
class ResetCardScalesTask implements Runnable {
	final MauBinhTable owner;

	ResetCardScalesTask(final MauBinhTable outer) {
		this.owner = outer;
	}

	/**
	 * Actions are cleared before the scale reset, so a running scale action cannot overwrite the
	 * 1.0. Seat 0 must have at least three extra hands.
	 */
	@Override
	public void run() {
		for (int i = 0; i < owner.seats[0].extraHands[0].getItemCount(); i++) {
			owner.seats[0].extraHands[0].getItem(i).clearActions();
			owner.seats[0].extraHands[0].getItem(i).setScale(1.0f);
		}
		for (int i = 0; i < owner.seats[0].extraHands[1].getItemCount(); i++) {
			owner.seats[0].extraHands[1].getItem(i).clearActions();
			owner.seats[0].extraHands[1].getItem(i).setScale(1.0f);
		}
		for (int i = 0; i < owner.seats[0].extraHands[2].getItemCount(); i++) {
			owner.seats[0].extraHands[2].getItem(i).clearActions();
			owner.seats[0].extraHands[2].getItem(i).setScale(1.0f);
		}
		owner.resetCardPositions();
	}
}
