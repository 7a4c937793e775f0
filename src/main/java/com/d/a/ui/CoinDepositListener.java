package com.d.a.ui;

import com.game.config.GameConfig;
import com.app.ui.listener.Callback;
import com.d.a.game.ui.GameTable;

class CoinDepositListener implements Callback
{
	final BetButtonAction action;
	private  final GameTable table;
	
	CoinDepositListener(BetButtonAction action, GameTable table)
	{
		this.action = action;
		this.table=table;
	}
	
	/**
	 * Acts only in debug mode. It opens the top-up panel on tab 5 for currency 0 and 4 otherwise, following the
	 * currency the dialog named.
	 */
	@Override
	public void perform()
	{
		if( GameConfig.messageConfirmed )
		{
			int actionCode = GameState.getInstance().currency == 0 ? 5 : 4;
			table.levelContext.exchangePanel.open(actionCode);
		}
	}
}
