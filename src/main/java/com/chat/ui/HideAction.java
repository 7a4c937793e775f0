/*
 * Last action of the keyboard's hide sequence: it hides the VirtualKeyboard owned by its
 * HideRunnable and detaches it from its parent. Returning true ends the action after one frame.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideAction extends Action {
    final HideRunnable owner;

    HideAction(final HideRunnable hr) {
        this.owner = hr;
    }

    @Override
    public boolean act(final float delta) {
        this.owner.owner.setVisible(false);
        this.owner.owner.remove();
        return true;
    }
}
