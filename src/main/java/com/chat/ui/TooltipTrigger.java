/*
 * Key listener for one VirtualKeyboard letter button. On touch down it types the button's text,
 * plays the key sound, and places popupButton with the given label 5 left of and 70 above the
 * anchor. On touch up it hides the popup.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class TooltipTrigger extends ClickListener {
    final VirtualKeyboard owner;
    private final int index;
    private final float anchorX;
    private final float anchorY;
    private final String text;

    TooltipTrigger(VirtualKeyboard keyboard, int buttonIndex, float x, float y, String label) {
        this.owner = keyboard;
        this.index = buttonIndex;
        this.anchorX = x;
        this.anchorY = y;
        this.text = label;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Typing runs before super.touchDown, so the key is typed even when ClickListener rejects
        // the touch. The text is read from the button on each touch, while the popup shows the
        // label fixed at construction.
        owner.typeText(owner.letterButtons[index].getText().toString());
        GameState.getInstance().playKeySound();
        owner.popupButton.setPosition(anchorX - 5.0f, anchorY + 70.0f);
        owner.popupButton.setText(text);
        // Super's return value decides whether touchUp later reaches this listener to hide it.
        boolean handled = super.touchDown(event, x, y, pointer, button);
        owner.popupButton.setVisible(handled);
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        owner.popupButton.setVisible(false);
    }
}
