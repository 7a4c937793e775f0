/*
 * Runnable that empties a DialogBubble's name label. reset posts it so the change happens on a
 * later frame.
 */
package com.game.levels;

class ClearTextTask implements Runnable {
	final DialogBubble owner;
	ClearTextTask(DialogBubble owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.nameLabel.setText("");
	}
}
