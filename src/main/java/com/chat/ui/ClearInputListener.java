/*
 * Empties both the keyboard's own textField and the targetField it types into when the clear key
 * is touched, then lets ClickListener track the press.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearInputListener extends ClickListener {
    final VirtualKeyboard owner;
    
    ClearInputListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        this.owner.textField.setText("");
        this.owner.targetField.setText("");
        return super.touchDown(event, x, y, pointer, button);
    }
}
