/*
 * Runnable that sets a DialogBubble's name label to the full display name. applyPlayerInfo posts
 * it when that name fits the limit.
 */
package com.game.levels;

import com.d.a.game.ActorEvent;

class FullTextTask implements Runnable {
	final DialogBubble owner;
	private final ActorEvent info;
	FullTextTask(DialogBubble owner, ActorEvent info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public void run() {
		owner.nameLabel.setText(info.displayName);
	}
}
