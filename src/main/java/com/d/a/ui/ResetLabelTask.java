/*
 * Clears the seat's score label to empty text and hides its lose badge.
 */
package com.d.a.ui;

class ResetLabelTask implements Runnable
{
	final PlayerSeat seat;
	
	ResetLabelTask( PlayerSeat seat )
	{
		this.seat = seat;
	}
	
	@Override
	public void run()
	{
		this.seat.scoreLabel.setText( "" );
		this.seat.loseBadge.setVisible( false );
	}
}
