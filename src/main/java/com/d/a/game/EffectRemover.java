/*
 * Runs when a chip's move animation ends and removes that animated chip from its parent.
 */
package com.d.a.game;

import com.chat.ui.BetChip;

class EffectRemover implements Runnable {
	final Wallet wallet;

	private final BetChip effect;

	EffectRemover(Wallet wallet, BetChip effect) {
		this.wallet = wallet;
		this.effect = effect;
	}

	@Override
	public void run() {
		effect.remove();
	}
}
