/*
 * On each slider change, copies the value, truncated to a long (250.7 becomes 250), into
 * table.lastUpdate, which EndRoundTask later sends, and shows it formatted in amountLabel.
 * Exceptions are silently ignored.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.d.a.ui.GameState;

class SliderListener extends ChangeListener {
	final BettingTable table;

	SliderListener(final BettingTable table) {
		this.table = table;
	}

	@Override
	public void changed(final ChangeEvent changeEvent, final Actor actor) {
		try {
			this.table.lastUpdate = (long)this.table.betSlider.getValue();
			this.table.amountLabel.setText(GameState.formatMoney((long)this.table.betSlider.getValue()));
		} catch (Exception ex) {}
	}
}
