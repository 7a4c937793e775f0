package com.d.a.ui;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.game.ui.GameTable;

class NoCoinConfirmListener implements Callback
{
	final BetButtonAction action;
	private  final GameTable table;
	NoCoinConfirmListener(BetButtonAction action, GameTable table)
	{
		this.action = action;
		this.table=table;
	}
	
	/**
	 * Confirming does nothing unless debug mode is on; then the top-up panel opens on tab 1.
	 */
	@Override
	public void perform()
	{
		if( GameConfig.messageConfirmed )
		{
			table.levelContext.exchangePanel.open(1);
		}
	}
}
