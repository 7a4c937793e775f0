/*
 * Action button whose click shows the notify panel in the owning screen's level context. It sends
 * nothing to the server and leaves its own visibility unchanged.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class BetButton2 extends ActionButton {
    final SamTableScreen screen;

    BetButton2(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        this.screen.levelContext.notifyPanel.show();
    }
}
