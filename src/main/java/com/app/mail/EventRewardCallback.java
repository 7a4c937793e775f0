/*
 * Callback handed to the history panel. When performed, it refreshes tablePanel with only the
 * shared GameState event list, passing null for the letters.
 */
package com.app.mail;

import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;

class EventRewardCallback implements Callback
{
	final EventRewardButton parent;
	
    EventRewardCallback(EventRewardButton parent) {
    	this.parent = parent;
    }
    
    @Override
    public void perform() {
    	this.parent.owner.game.config.tablePanel.setItems(null, GameState.getInstance().items);
    }
}
