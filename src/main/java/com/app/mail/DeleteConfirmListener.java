package com.app.mail;

import com.app.ui.listener.Callback;
import com.d.a.controller.PacketSender;
import com.d.a.game.FriendEntry;
import com.d.a.ui.GameState;
import com.game.config.GameConfig;

class DeleteConfirmListener implements Callback
{
	final DeleteMessageButton parent;
	
    private final FriendEntry message;
    
    DeleteConfirmListener(DeleteMessageButton parent, FriendEntry message) {
    	this.parent = parent;
        this.message = message;
    }
    
    @Override
    public void perform() {
        // The message is deleted only when messageConfirmed is set. The rank is sent and the message
        // leaves the shared list, then only letters are redisplayed.
        if (GameConfig.messageConfirmed) {
            PacketSender.sendIntStatus(this.message.mailId);
            GameState.getInstance().mails.remove(this.message);
            this.parent.owner.game.config.tablePanel.setItems(GameState.getInstance().mails, null);
        }
    }
}
