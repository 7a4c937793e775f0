/*
 * Image actor that loops through frames of an Animation while playing is set. Each act adds delta
 * to stateTime, picks the looping key frame for that time and swaps in a new drawable for it.
 * Clearing playing resets stateTime to zero, so the next play starts from the first frame.
 */
package com.d.a.effect;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimatedImage extends Image {
    Animation animation;
    float stateTime;
    TextureRegion currentFrame;
    private boolean playing;

    public AnimatedImage(TextureRegion[] regions, float delay) {
        // The first region is shown before playback, so regions must hold at least one entry. The
        // origin is centred so scaling and rotation pivot on the middle.
        super(regions[0]);
        setOrigin(getWidth() / 2, getHeight() / 2);
        playing = false;
        animation = new Animation(delay, regions);
        stateTime = 0f;
    }

    public void setPlaying(boolean enabled) {
        playing = enabled;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (playing) {
            stateTime += delta;
            currentFrame = (TextureRegion) animation.getKeyFrame(stateTime, true);
            setDrawable(new TextureRegionDrawable(currentFrame));
        } else {
            if (stateTime != 0)
                stateTime = 0;
        }
    }
}
