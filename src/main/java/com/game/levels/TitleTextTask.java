/*
 * Runnable that sets a DialogBubble's name label to the account name. applyPlayerInfo posts it
 * when there is no display name and the name fits the limit.
 */
package com.game.levels;

import com.d.a.game.ActorEvent;

class TitleTextTask implements Runnable {
	final DialogBubble owner;
	private final ActorEvent info;
	TitleTextTask(DialogBubble owner, ActorEvent info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public void run() {
		owner.nameLabel.setText(info.name);
	}
}
