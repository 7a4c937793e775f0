/*
 * Row button for one letter. A click sends the letter's mailId through PacketSender.sendIntExtra
 * and then opens the inbox panel on that same letter.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.game.FriendEntry;

class MailItemButton extends ActionButton
{
	final MailScreen owner;
	
    private final FriendEntry item;
    
    MailItemButton(MailScreen owner, TextureRegion region, FriendEntry item) {
    	super(region);
    	this.owner = owner;
        this.item = item;
    }
    
    @Override
    public void onClick() {
        PacketSender.sendIntExtra(this.item.mailId);
        this.owner.game.config.inboxPanel.show(this.item);
    }
}
