/*
 * Click listener on the switch's slider: each touch release flips the switch and then calls its
 * onToggled.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleClickListener extends ClickListener
{
	final ToggleSwitch owner;
	
	ToggleClickListener(ToggleSwitch owner)
	{
		this.owner = owner;
	}
    @Override
    public  void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // super.touchUp runs first to update the press state. The flip then happens on any release
        // of a press that began on the slider, even if the pointer moved off it.
        super.touchUp(event, x, y, pointer, button);
        if(this.owner.on)
        {
            this.owner.turnOff();
        }
        else
        {
            this.owner.turnOn();
        }
        this.owner.onToggled();
    }
}
