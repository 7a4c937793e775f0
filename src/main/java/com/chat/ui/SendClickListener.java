package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * ClickListener for {@link com.app.ui.style.TextInput} element of Chat
 * panel. Opens the text editor for the chat input with a 'Send' action.
 */
class SendClickListener extends ClickListener {

	final ChatPanel owner;

	SendClickListener(ChatPanel owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// The editor is reset and rebound to chatInput on every click. Its "Send" action then runs
		// SendCallback.
		owner.game.config.keyboard.attachToStage();
		owner.game.config.keyboard.attachTo(owner.chatInput,
				false, "Nội dung chat");
		owner.game.config.keyboard.show("Send",
				true, owner, true, new SendCallback(this));
	}
}
