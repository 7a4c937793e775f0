/*
 * Last step of showAmount's gain sequence: hides positiveLabel on its first act and returns true,
 * finishing immediately.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HidePositiveLabelAction extends Action {
    final ScorePopup owner;

    HidePositiveLabelAction(ScorePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.positiveLabel.setVisible(false);
        return true;
    }
}
