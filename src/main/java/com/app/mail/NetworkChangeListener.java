/*
 * Change listener that copies TopupScreen's carrierDropdown index into selectedSlot on every
 * change. SubmitCardButton refuses a negative selectedSlot.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class NetworkChangeListener extends ChangeListener {
	final TopupScreen owner;
	NetworkChangeListener(TopupScreen owner) {
		this.owner = owner;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent event, Actor actor) {
		this.owner.selectedSlot = this.owner.carrierDropdown.getSelectedIndex();
	}
}
