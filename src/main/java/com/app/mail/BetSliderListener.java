/*
 * Turns a slider move into a bet. The slider value is truncated to a long and mapped through the
 * owner's lookupBet. The result is stored in owner.bet, which createTable sends, and is shown
 * formatted in costLabel.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.d.a.ui.GameState;

class BetSliderListener extends ChangeListener {
    final CreateTablePanel owner;

    BetSliderListener(CreateTablePanel createTablePanel) {
        owner = createTablePanel;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent changeevent, Actor actor) {
        long l = (long) owner.betSlider.getValue();
        owner.bet = owner.lookupBet(l);
        owner.costLabel.setText(GameState.formatMoney(owner.bet));
    }
}
