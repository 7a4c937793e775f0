/*
 * Reads and updates the keyboard's shared keyboardMode and uppercase fields. It stays in step with
 * KeyboardSwitchListener, which sets mode 0 or 1, and adds the step from page 1 to page 2 and
 * back.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class ModeToggleListener extends ClickListener {
    final VirtualKeyboard owner;

    ModeToggleListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // Mode 0 toggles shift on letters, modes 1 and 2 switch between the two symbol pages
        if (this.owner.keyboardMode == 0) {
            // The icon is set from the negated flag before the flag flips, so both end on the same
            // new value.
            this.owner.setShiftIcon(!this.owner.uppercase);
            this.owner.uppercase = !this.owner.uppercase;
        }
        else if (this.owner.keyboardMode == 1) {
            this.owner.setSymbolMode(false);
            this.owner.keyboardMode = 2;
        }
        else {
            this.owner.setSymbolMode(true);
            this.owner.keyboardMode = 1;
        }
        GameState.getInstance().playKeySound();
        return super.touchDown(event, x, y, pointer, button);
    }
}
