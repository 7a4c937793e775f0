package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;

/**
 * Holds the panel's even label. Its constructor fills panel.evenLabel, so the panel cannot use
 * that field before building this group.
 */
class EvenLabelGroup extends Group {
    final ResultPanel panel;

    public EvenLabelGroup(ResultPanel panel) {
        this.panel = panel;
        panel.evenLabel = new Label("Chẵn", GameAssets.getInstance().labelTahoma12Style);
        this.addActor(panel.evenLabel);
        panel.evenLabel.setColor(Color.BLUE);
        this.setSize(panel.evenLabel.getWidth(), panel.evenLabel.getHeight());
    }
}
