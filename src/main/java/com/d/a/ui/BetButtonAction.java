package com.d.a.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.d.a.game.ui.GameTable;
import com.chat.ui.ActionButton;

class BetButtonAction extends ActionButton
{
	final PlayerSeat    seat;
	private final GameTable table;
	
	BetButtonAction( PlayerSeat seat, TextureRegion region, GameTable table )
	{
		super( region );
		this.seat = seat;
		this.table = table;
	}
	
	/**
	 * Ignored while the bet panel is enabled. The balance uses coins for currency 0 and chips
	 * otherwise.
	 */
	@Override
	public void onClick()
	{
		if( !table.levelContext.betPanel.enabled )
		{
			long money = GameState.getInstance().currency == 0 ? GameState.getInstance().player.coins : GameState.getInstance().player.chips;
			// An empty balance is checked before the buy-in comparison, so a player with no money
			// gets the top-up prompt rather than the minimum-amount one.
			if( GameState.getInstance().isOutOfMoney() )
			{
				table.levelContext.dialog.show( "Bạn không còn tiền! Bạn có muốn nạp tiền không?", "",
						new NoCoinConfirmListener( this,table ) );
			}
			else if( money < GameState.getInstance().buyInAmount )
			{
				table.levelContext.dialog.show( "Bạn cần có ít nhât "
						+ GameState.formatMoney( GameState.getInstance().buyInAmount ) + " "
						+ ( GameState.getInstance().currency == 0 ? "Xu" : "Chip" )
						+ " để vào bàn! "
						+ ( GameState.getInstance().currency == 0 ? "Bạn muốn nạp thêm Xu ?"
								: "Bạn có muốn đổi thêmChip ?" ), "", new CoinDepositListener( this,table ) );
			}
			else
			{
				GameState.getInstance().betAmount = GameState.getInstance().selectedBet;
				// Variants 8, 2 and 5 join directly with the buy-in range. Other variants open the
				// bet panel and send the table request.
				if( ( table.levelContext.settings.variant == 8 )
					|| ( table.levelContext.settings.variant == 2 )
					|| ( table.levelContext.settings.variant == 5 ) )
				{
					table.levelContext.network.requestJoin( GameState.getInstance().buyInAmount, GameState.getInstance().buyInMax, 0, GameState
							.getInstance().tableId, 0, 0, 1 );
				}
				else
				{
					table.levelContext.betPanel.open();
					PacketSender.sendStringShortLongs( GameState.getInstance().player.userId,
							GameState.getInstance().tableId, "", -1L );
				}
			}
		}
	}
}
