/*
 * Runs from button5's collapse sequence: slides button6 to the wheel centre over 0.3 s, then
 * queues WheelHideTask to hide the wheel.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class WheelRunAction implements Runnable
{
	final WheelMenu wheel;
	
	WheelRunAction( WheelMenu wheel )
	{
		this.wheel = wheel;
	}
	
	@Override
	public void run()
	{
		wheel.button6.addAction( Actions.sequence( Actions.moveTo( -wheel.button6.getWidth() / 2.0f,
				-wheel.button6.getHeight() / 2.0f, 0.3f ), Actions.run( new WheelHideTask( this ) ) ) );
	}
}
