/*
 * Row button for one event record. A click opens the history panel on that record and hands it a
 * callback that, when performed, refreshes the event list.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.game.ItemRecord;

class EventRewardButton extends ActionButton
{
	final MailScreen owner;
	
    private final ItemRecord event;
    
    EventRewardButton(MailScreen owner, TextureRegion region, ItemRecord event) {
    	super(region);
    	this.owner = owner;
        this.event = event;
    }
    
    @Override
    public void onClick() {
    	this.owner.game.config.historyPanel.show(this.event, new EventRewardCallback(this));
    }
}
