/*
 * Last step of showAmount's loss sequence: hides negativeLabel on its first act and returns true,
 * so it finishes at once.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideNegativeAction extends Action {
    final ScorePopup owner;

    HideNegativeAction(ScorePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.negativeLabel.setVisible(false);
        return true;
    }
}
