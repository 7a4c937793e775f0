/*
 * Scene2d action that hides the seat's waiting label and shows its name label. It returns true, so
 * it finishes after a single act call.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class PanelHideAction extends Action
{
	final PlayerSeat seat;
	
	PanelHideAction( PlayerSeat seat )
	{
		this.seat = seat;
	}
	
	@Override
	public boolean act( float delta )
	{
		seat.waitingLabel.setVisible( false );
		seat.nameLabel.setVisible( true );
		return true;
	}
}
