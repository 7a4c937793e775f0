/*
 * Last step of showAtPosition's gain sequence: hides positiveLabel on its first act and returns
 * true, finishing at once.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HidePositiveUnitAction extends Action {
    final ScorePopup owner;

    HidePositiveUnitAction(ScorePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.positiveLabel.setVisible(false);
        return true;
    }
}
