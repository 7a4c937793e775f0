/*
 * Writes the amount fixed at construction, passed through GameState.formatMoney, into the seat's
 * money label.
 */
package com.d.a.ui;

class TimeLabelUpdater implements Runnable
{
	final PlayerSeat seat;
	private final long   amount;
	
	TimeLabelUpdater( PlayerSeat seat, long amount )
	{
		this.seat = seat;
		this.amount = amount;
	}
	
	@Override
	public void run()
	{
		this.seat.moneyLabel.setText( "" + GameState.formatMoney( this.amount ) );
	}
}
