/*
 * Slides the keyboard to y = -400 over 0.1 s, after which HideAction hides and detaches it. shown
 * and GameApp.isPaused are set false at once, before the slide ends.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymetec.app.GameApp;

class HideRunnable implements Runnable {
    final VirtualKeyboard owner;
    
    HideRunnable(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public void run() {
        this.owner.addAction(Actions.sequence(Actions.moveTo(this.owner.getX(), -400.0f, 0.1f), new HideAction(this)));
        this.owner.shown = false;
        GameApp.isPaused = this.owner.shown;
    }
}
