/*
 * Handles one symbol key. A press types the text of symbolButtons[index], plays the key sound and
 * shows popupButton labelled with hintText near the key; the release hides the popup again.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class HintListener extends ClickListener {
    final VirtualKeyboard owner;
    /**
     * Which entry of the keyboard's symbolButtons this key types.
     */
    private final int index;
    private final String hintText;
    /**
     * Key position given at construction; the popup is placed 5 units left of it and 70 units
     * above it.
     */
    private final float startX;
    private final float startY;

    HintListener(final VirtualKeyboard vk, final int index, final float x, final float y, final String text) {
        this.owner = vk;
        this.index = index;
        this.startX = x;
        this.startY = y;
        this.hintText = text;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        this.owner.typeText(this.owner.symbolButtons[this.index].getText().toString());
        GameState.getInstance().playKeySound();
        // Show the pressed key enlarged above the finger
        this.owner.popupButton.setPosition(this.startX - 5.0f, this.startY + 70.0f);
        this.owner.popupButton.setText(this.hintText);
        // ClickListener refuses a touch while another pointer holds the key or when the button
        // doesn't match. The popup then stays hidden, although the text was already typed.
        boolean handled = super.touchDown(event, x, y, pointer, button);
        this.owner.popupButton.setVisible(handled);
        return handled;
    }

    @Override
    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        super.touchUp(event, x, y, pointer, button);
        this.owner.popupButton.setVisible(false);
    }
}
