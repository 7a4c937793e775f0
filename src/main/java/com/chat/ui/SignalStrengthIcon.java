/*
 * Network indicator that switches among four textures for levels 0 to 3. Each act compares the
 * cached level with source.getScore(). It swaps the drawable only when that value has changed. The
 * icon starts on the level 0 texture.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.app.ui.listener.GameListener;

public class SignalStrengthIcon extends Group {
    Image icon;
    TextureRegionDrawable level0Drawable;
    TextureRegionDrawable level1Drawable;
    TextureRegionDrawable level2Drawable;
    TextureRegionDrawable level3Drawable;
    /**
     * Last value read from the source; starting at 0 matches the initial image, so a first score
     * of 0 causes no swap.
     */
    int level;
    GameListener source;
    public SignalStrengthIcon(GameListener source)
    {
        this.source = source;
        level0Drawable = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("network_streng-0"));
        level1Drawable = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("network_streng-1"));
        level2Drawable = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("network_streng-2"));
        level3Drawable = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("network_streng-3"));
        this.icon = new Image(level0Drawable);
        this.setSize(this.icon.getWidth(), this.icon.getHeight());
        this.addActor(this.icon);
    }

    public void setLevel(int level) {
        // Values outside 0 to 3 leave the image unchanged, though act still caches them as the
        // level.
        switch (level) {
            case 0: {
                this.icon.setDrawable(level0Drawable);
                break;
            }
            case 1: {
                this.icon.setDrawable(level1Drawable);
                break;
            }
            case 2: {
                this.icon.setDrawable(level2Drawable);
                break;
            }
            case 3: {
                this.icon.setDrawable(level3Drawable);
                break;
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // getScore is read once for the comparison and again to store it.
        if(this.level != source.getScore()){
            this.level = source.getScore();
            this.setLevel(this.level);
        }
    }
}
