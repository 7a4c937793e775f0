/*
 * Draws a lock or unlock icon at one spot on the game table; setLocked stores the flag and shows
 * exactly one of the two stacked icons.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;

class LockOverlay extends Group {

    final GameTable screen;

    Image lockIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("btn_lock"));
    Image unlockIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("unlock"));

    public boolean locked;

    public LockOverlay(GameTable screen) {
        this.screen = screen;

        setSize(lockIcon.getWidth(), lockIcon.getHeight());

        locked = false;
        // Touch is disabled, so hits pass through the overlay and both icons to actors beneath.
        setTouchable(Touchable.disabled);

        addActor(lockIcon);
        addActor(unlockIcon);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        lockIcon.setVisible(locked);
        unlockIcon.setVisible(!locked);
    }
}
