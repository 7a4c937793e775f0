/*
 * Last step of showValue's sequence: hides positiveLabel on its first act and returns true, so it
 * finishes immediately.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HidePositiveAction extends Action {
    final ScorePopup owner;

    HidePositiveAction(ScorePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.positiveLabel.setVisible(false);
        return true;
    }
}
