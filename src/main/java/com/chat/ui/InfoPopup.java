/*
 * Non-touchable message box centred on x 400 at y 200, with wrapped text over a background image,
 * starting hidden. show posts InfoPopupShowRunnable to the render thread, which fades the box in,
 * holds it, fades it out and then hides it. hide makes it invisible at once. It does not clear the
 * fade actions, so a pending sequence still runs to its end.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;
import com.cymetec.app.screen.GameScreen;

public class InfoPopup extends Group
{
    GameScreen owner;
    Label messageLabel;
    
    public InfoPopup(GameScreen owner) {
        this.owner = owner;
        this.setTouchable(Touchable.disabled);
        final Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("Dien_thong_tin"));
        this.messageLabel = new Label("Lê Văn An", new Label.LabelStyle(GameAssets.getInstance().tahoma18Font, Color.WHITE));
        this.messageLabel.setPosition(0.0f, 0.0f);
        this.messageLabel.setSize(background.getWidth(), background.getHeight());
        // Alignment 1 centres the text both ways inside a label box sized to the background.
        this.messageLabel.setAlignment(1);
        this.messageLabel.setWrap(true);
        this.setSize(background.getWidth(), background.getHeight());
        this.setPosition(400.0f - this.getWidth() / 2.0f, 200.0f);
        this.addActor(background);
        this.addActor(this.messageLabel);
        this.setVisible(false);
    }
    
    public void hide() {
        this.setVisible(false);
    }
    
    public void show(String str) {
        Gdx.app.postRunnable(new InfoPopupShowRunnable(this, str));
    }
}
