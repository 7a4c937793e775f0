/*
 * Non-touchable message panel with wrapped text over a background image, hidden until first shown.
 * show and retract only post work to the render thread. There BannerShowRunnable slides the panel
 * down into view and later triggers BannerResetRunnable, which slides it back up to its starting
 * height.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;

public class Banner extends Group
{
    Label messageLabel;
    
    public Banner() {
        this.setTouchable(Touchable.disabled);
        final Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("Dien_thong_tin"));
        this.messageLabel = new Label("Lê Văn An", new Label.LabelStyle(GameAssets.getInstance().tahoma18Font, Color.WHITE));
        this.messageLabel.setPosition(0.0f, 0.0f);
        this.messageLabel.setSize(background.getWidth(), background.getHeight());
        // Alignment 1 centres the text both ways inside a label box sized to the background.
        this.messageLabel.setAlignment(1);
        this.messageLabel.setWrap(true);
        this.setSize(background.getWidth(), background.getHeight());
        // Centres the panel on x 400 and parks it at y 483, the height BannerResetRunnable returns
        // it to.
        this.setPosition(400.0f - this.getWidth() / 2.0f, 483.0f);
        this.addActor(background);
        this.addActor(this.messageLabel);
        this.setVisible(false);
    }
    
    /**
     * Posting means the text and actions change between frames, whatever thread calls this.
     */
    public void retract() {
        Gdx.app.postRunnable(new BannerResetRunnable(this));
    }
    
    public void show(final String str, final int duration) {
        Gdx.app.postRunnable(new BannerShowRunnable(this, str, duration));
    }
}
