/*
 * Finishes input when pressed: clears GameConfig.sendKeyPressed, plays the key sound and hides the
 * keyboard, then returns targetActor to targetX and targetY.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.config.GameConfig;
import com.d.a.ui.GameState;

class SubmitListener extends ClickListener {
    final VirtualKeyboard owner;
    
    SubmitListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        GameConfig.sendKeyPressed = false;
        GameState.getInstance().playKeySound();
        this.owner.hide();
        // The callback runs before targetActor moves back, whereas NextListener moves the actor
        // first and calls the callback last.
        this.owner.inputCallback.perform();
        this.owner.moveActorTo(this.owner.targetActor, this.owner.targetX, this.owner.targetY, this.owner.animate);
        return super.touchDown(event, x, y, pointer, button);
    }
}
