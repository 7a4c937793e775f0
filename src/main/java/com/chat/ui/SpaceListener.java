package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.ui.GameState;

class SpaceListener extends ClickListener {
    final VirtualKeyboard owner;
    
    SpaceListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // Plays the space key's own sound through playSpaceKeySound, while the other keys call playKeySound.
        this.owner.typeText(" ");
        GameState.getInstance().playSpaceKeySound();
        return super.touchDown(event, x, y, pointer, button);
    }
}
