package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.chat.ui.ActionButton;

/**
 * Forwards a click on a card icon to its game button's onClick.
 */
class GameCardIconClickListener extends ClickListener {
    final HomeScreen owner;
    private final ActionButton button;

    GameCardIconClickListener(final HomeScreen owner, ActionButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        button.onClick();
    }
}
