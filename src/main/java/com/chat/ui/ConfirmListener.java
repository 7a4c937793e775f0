package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.config.GameConfig;

/**
 * Hides the keyboard, turns sendKeyPressed off and returns the target actor to targetX, targetY.
 */
class ConfirmListener extends ClickListener {
    final VirtualKeyboard owner;
    
    ConfirmListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        super.clicked(event, x, y);
        this.owner.hide();
        GameConfig.sendKeyPressed = false;
        this.owner.moveActorTo(this.owner.targetActor, this.owner.targetX, this.owner.targetY, this.owner.animate);
    }
}
