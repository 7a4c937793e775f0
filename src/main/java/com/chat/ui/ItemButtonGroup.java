/*
 * Group wrapping a playing AnimatedImage built from shitHotRegions, sized to that image, whose
 * click asks through RemoveItemListener about removing the given seat's item.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.d.a.effect.AnimatedImage;
import com.d.a.ui.PlayerSeat;
import com.app.ui.listener.GameAssets;

public class ItemButtonGroup extends Group {
private AnimatedImage bar;

public ItemButtonGroup(PlayerSeat item) {
    this.bar = new AnimatedImage(GameAssets.getInstance().shitHotRegions, 0.3f);
    this.bar.setPlaying(true);
    setSize(this.bar.getWidth(), this.bar.getHeight());
    addActor(this.bar);
    addListener(new RemoveItemListener(this, item));
}
}
