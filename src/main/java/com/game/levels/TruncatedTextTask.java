/*
 * Runnable that shows a long display name cut to nameMaxLength + 1 characters, followed by "...".
 * With a limit of 6, a 10-character name shows 7 characters and the dots.
 */
package com.game.levels;

import com.d.a.game.ActorEvent;

class TruncatedTextTask implements Runnable {
	final DialogBubble owner;
	private final ActorEvent info;
	TruncatedTextTask(DialogBubble owner, ActorEvent info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public void run() {
		// It is posted only for names longer than the limit, so the cut stays within the name's
		// length.
		owner.nameLabel.setText(info.displayName.substring(0, owner.nameMaxLength + 1) + "...");
	}
}
