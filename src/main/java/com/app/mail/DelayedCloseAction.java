/*
 * Scene2d action that hides its popup through the manager on its first act call and returns true,
 * so it finishes at once.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Action;

class DelayedCloseAction extends Action {
    private final AnimatedPopup screen;

    DelayedCloseAction(AnimatedPopup animatedPopup) {
        screen = animatedPopup;
    }

    @Override
    public boolean act(float delta) {
        screen.manager.hide();
        return true;
    }
}
