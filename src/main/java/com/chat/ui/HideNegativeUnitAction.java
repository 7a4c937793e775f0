/*
 * Last step of showAtPosition's loss sequence: hides negativeLabel on its first act and returns
 * true, finishing at once.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideNegativeUnitAction extends Action {
    final ScorePopup owner;

    HideNegativeUnitAction(ScorePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.negativeLabel.setVisible(false);
        return true;
    }
}
