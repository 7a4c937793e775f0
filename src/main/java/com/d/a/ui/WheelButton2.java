/*
 * Same flow as the other wheel buttons, with code 2: a throttled notice naming the local user and
 * the owner seat, then a visibility change on the owner.
 */
package com.d.a.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class WheelButton2 extends ActionButton
{
	final WheelMenu wheel;
	
	WheelButton2( WheelMenu wheel, TextureRegion region )
	{
		super( region );
		this.wheel = wheel;
	}
	
	@Override
	public void onClick()
	{
		if( System.currentTimeMillis() - wheel.lastNotifyTime > 10000L )
		{
			PacketSender.sendIntStrings( 2, GameState.getInstance().player.userName, wheel.owner.getName() );
			wheel.lastNotifyTime = System.currentTimeMillis();
		}
		// Tables with four or fewer seats, outside game index 3, flip all three flags. Otherwise
		// the first flag is forced false, for example (false, true, true) when infoButtonShown is
		// false.
		if( ( wheel.owner.table.seatCount <= 4 ) && ( wheel.owner.table.levelContext.game.currentIndex != 3 ) )
		{
			wheel.owner.setButtonsVisible( !wheel.owner.infoButtonShown, !wheel.owner.infoButtonShown,
					!wheel.owner.infoButtonShown );
		}
		else
		{
			wheel.owner.setButtonsVisible( false, !wheel.owner.infoButtonShown, !wheel.owner.infoButtonShown );
		}
	}
}
