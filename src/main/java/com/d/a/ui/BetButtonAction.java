/*
 * Button whose click checks the player's money against the GameState singleton and picks one of
 * four outcomes: an out-of-money prompt, a minimum-stake prompt, the buy-in dialog, or a direct
 * table request. Each prompt passes its confirm step to a callback built with this button and the
 * table.
 */
package com.d.a.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

class BetButtonAction extends ActionButton
{
	final PlayerSeat    seat;
	/**
	 * The route to levelContext, whose message box, panels and game index drive every branch of
	 * onClick.
	 */
	private final GameTable table;
	
	BetButtonAction( PlayerSeat seat, TextureRegion region, GameTable table )
	{
		super( region );
		this.seat = seat;
		this.table = table;
	}
	
	/**
	 * Ignored while the loading panel is shown. The balance uses coins for currency 0 and chips
	 * otherwise.
	 */
	@Override
	public void onClick()
	{
		if( !table.levelContext.infoPanel.shown )
		{
			long money = GameState.getInstance().currency == 0 ? GameState.getInstance().player.xuBalance : GameState.getInstance().player.chipBalance;
			// This is tested before the entryMin check, so a player who fails both sees only this
			// prompt, with NoCoinConfirmListener on confirm.
			if( GameState.getInstance().isBelowThreshold() )
			{
				table.levelContext.messageBox.show( "Bạn không còn tiền! Bạn có muốn nạp tiền không?", "",
						new NoCoinConfirmListener( this,table ) );
			}
			else if( money < GameState.getInstance().entryMin )
			{
				// Example: currency 1, chipBalance 500 and entryMin 1000 land here. The text names
				// the formatted 1000 and the unit Chip, and confirming goes to
				// CoinDepositListener.
				table.levelContext.messageBox.show( "Bạn cần có ít nhât "
						+ GameState.formatMoney( GameState.getInstance().entryMin ) + " "
						+ ( GameState.getInstance().currency == 0 ? "Xu" : "Chip" )
						+ " để vào bàn! "
						+ ( GameState.getInstance().currency == 0 ? "Bạn muốn nạp thêm Xu ?"
								: "Bạn có muốn đổi thêmChip ?" ), "", new CoinDepositListener( this,table ) );
			}
			else
			{
				// This is set only after both balance checks pass, so a rejected click leaves
				// baseBet as it was.
				GameState.getInstance().baseBet = GameState.getInstance().selectedBet;
				// Games 8, 2 and 5 open the buy-in dialog with the buy-in range. Other games show the
				// loading panel and send the table request.
				if( ( table.levelContext.game.currentIndex == 8 )
					|| ( table.levelContext.game.currentIndex == 2 )
					|| ( table.levelContext.game.currentIndex == 5 ) )
				{
					table.levelContext.mailPanel.openWithdraw( GameState.getInstance().entryMin, GameState.getInstance().raiseStep, 0, GameState
							.getInstance().tableId, 0, 0, 1 );
				}
				else
				{
					// This is the same infoPanel whose shown flag is tested at the top of onClick.
					table.levelContext.infoPanel.show();
					PacketSender.sendStringShortLongs( GameState.getInstance().player.userName,
							GameState.getInstance().tableId, "", -1L );
				}
			}
		}
	}
}
