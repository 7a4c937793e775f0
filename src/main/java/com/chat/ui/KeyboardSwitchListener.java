/*
 * Switches the keyboard between letters and symbols on each press. From mode 0 it loads symbol
 * page 1 and labels its own key ABC and the shift key #+=. From mode 1 or 2 it rebuilds the letter
 * keys, labels the key 123 and resets the shift icon to off. The key sound plays on every press.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class KeyboardSwitchListener extends ClickListener {
    final VirtualKeyboard owner;
    
    KeyboardSwitchListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (this.owner.keyboardMode == 0) {
            this.owner.setSymbolMode(true);
            this.owner.keyboardMode = 1;
            this.owner.numbersButton.setText("ABC");
            this.owner.shiftButton.setText("#+=");
        }
        else {
            this.owner.buildLetterKeys();
            this.owner.keyboardMode = 0;
            this.owner.numbersButton.setText("123");
            this.owner.setShiftIcon(false);
        }
        GameState.getInstance().playKeySound();
        return super.touchDown(event, x, y, pointer, button);
    }
}
