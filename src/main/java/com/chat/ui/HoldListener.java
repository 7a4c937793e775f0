/*
 * Watches the delete key: every touch plays the delete sound, but deleteHeld is raised only when
 * ClickListener accepts the touch.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

/**
 * deleteHeld is true only between press and release; the press also calls GameState.playDeleteKeySound.
 */
class HoldListener extends ClickListener {
    final VirtualKeyboard owner;

    HoldListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        GameState.getInstance().playDeleteKeySound();
        boolean handled = super.touchDown(event, x, y, pointer, button);
        if (handled) this.owner.deleteHeld = true;
        return handled;
    }

    @Override
    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        super.touchUp(event, x, y, pointer, button);
        // scene2d delivers touchUp only for a touch whose touchDown returned true, so the flag is
        // cleared by the same touch that set it.
        this.owner.deleteHeld = false;
    }
}
