/*
 * Slides the chat panel into view on the render thread. It does nothing if platform services are
 * missing or not ready, or if animating already marks a slide-in.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Runnable that slides the chat panel in and selects a tab */
class ShowPanelTask implements Runnable {
	final ChatPanel owner;
	private final boolean isEmojiTab;

	ShowPanelTask(ChatPanel owner, boolean isEmojiTab) {
		this.owner = owner;
		this.isEmojiTab = isEmojiTab;
	}

	@Override
	public void run() {
		if (owner.game.platformServices != null && owner.game.platformServices.isReady() &&
				!owner.animating) {
			owner.toFront();
			owner.clearActions();
			// Starts from y -400, the hide position, so the slide-in is the same even when a hide
			// was partway through. The slide ends at y -10 after 0.2 seconds.
			owner.setPosition(owner.getX(), -400);
			owner.setVisible(true);
			owner.addAction(Actions.sequence(Actions.moveTo(owner.getX(), -10, 0.2f)));
			owner.animating = true;
			owner.showTab(isEmojiTab);
		}
	}
}
