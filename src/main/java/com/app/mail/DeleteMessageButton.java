/*
 * Delete button on a letter row. A click first hides the mail screen, then shows a confirmation
 * message box whose listener removes the letter only when GameConfig.messageConfirmed is set.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.game.FriendEntry;

class DeleteMessageButton extends ActionButton
{
	final MailScreen owner;
    
    private final FriendEntry message;
    
    DeleteMessageButton(MailScreen owner, TextureRegion region, FriendEntry message) {
    	super(region);
    	this.owner = owner;
        this.message = message;
    }
    
    @Override
    public void onClick() {
        this.owner.manager.hide();
        this.owner.game.config.messageBox.show("Bạn  muốn xóa tin nhắn này?", "", new DeleteConfirmListener(this, this.message));
    }
}
