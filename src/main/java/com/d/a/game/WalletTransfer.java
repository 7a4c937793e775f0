/*
 * Finishes a wallet-to-wallet chip transfer when the move animation ends. It credits the target
 * wallet, whose source was debited before the animation started, and removes the animated chip.
 */
package com.d.a.game;

import com.chat.ui.BetChip;

class WalletTransfer implements Runnable {

	final Wallet wallet;

	private final Wallet target;

	private final long amount;

	private final BetChip effect;

	WalletTransfer(Wallet wallet2, Wallet target, long amount, BetChip effect) {
		this.wallet = wallet2;
		this.target = target;
		this.amount = amount;
		this.effect = effect;
	}

	@Override
	public void run() {
		target.setBalance(target.balance+amount);
		effect.remove();
	}
}
