/*
 * Last step of the wheel's collapse: hides the WheelMenu held by the WheelRunAction that queued
 * this task.
 */
package com.d.a.ui;

class WheelHideTask implements Runnable
{
	final WheelRunAction action;
	
	WheelHideTask( WheelRunAction action )
	{
		this.action = action;
	}
	
	@Override
	public void run()
	{
		this.action.wheel.setVisible( false );
	}
}
