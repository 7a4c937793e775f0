/*
 * Runnable that shows a long account name cut to nameMaxLength + 1 characters, followed by "...".
 * With a limit of 6, "abcdefghij" shows as "abcdefg...".
 */
package com.game.levels;

import com.d.a.game.ActorEvent;

class TruncatedTitleTask implements Runnable {
	final DialogBubble owner;
	private final ActorEvent info;
	TruncatedTitleTask(DialogBubble owner, ActorEvent info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public void run() {
		// It is posted only for names longer than the limit, so the cut stays within the name's
		// length.
		owner.nameLabel.setText(info.name.substring(0, owner.nameMaxLength + 1) + "...");
	}
}
