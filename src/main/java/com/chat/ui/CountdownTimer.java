/*
 * A countdown widget that draws a radial bar filling over a set number of seconds. In the
 * no-argument form the bar sits over a status image. setCountdown starts or stops the timer and
 * resets progress. act advances elapsed time each frame, feeds the percentage to the bar, and
 * hides the widget when time runs out or nothing is running. setStatus and setMode swap the status
 * image, setStatus via the render thread.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.game.RadialImage;

public class CountdownTimer extends Group {

    RadialImage timerBar;

    /**
     * Seconds since the last setCountdown, which resets it to 0.
     */
    public float elapsed = 0f;
    private int duration = 20;
    private boolean running = false;
    float progress;

    private Label label;
    TextureRegionDrawable arrangeDrawable;
    TextureRegionDrawable  waitDrawable ;
    TextureRegionDrawable betDrawable ;
    TextureRegionDrawable lostDrawable;

    Image image ;

    public CountdownTimer() {


        arrangeDrawable =  new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bkg_time_xepbai"));
        waitDrawable  =   new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bkg_time_xincho"));
        betDrawable =  new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bkg_time_datcuoc"));
        lostDrawable =   new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bkg_time_nanbai"));
        image = new Image(waitDrawable);
        addActor(image);
        setSize(image.getWidth(), image.getHeight());
        setOrigin(Align.center);

        timerBar = new RadialImage(GameAssets.getInstance().mainAtlas.findRegion("time_auto"), new PolygonSpriteBatch());
        timerBar.setPosition(getWidth() / 2 - timerBar.getWidth() / 2, getHeight() / 2 - timerBar.getHeight() / 2);

        addActor(timerBar);


        label = new Label("Xin Chờ", GameAssets.getInstance().labelTahoma24Style);
        label.setColor(Color.ORANGE);
        label.setWidth(getWidth());
        label.setTouchable(Touchable.disabled);
        label.setAlignment(Align.center);
        label.setPosition(getWidth() / 2 - label.getWidth() / 2, getHeight());
    }

    /**
     * This form has only the bar, orange until act recolours it, and the group is sized to the
     * region.
     */
    public CountdownTimer(TextureRegion img) {
        super();

        timerBar = new RadialImage(img, new PolygonSpriteBatch());
        timerBar.setColor(Color.ORANGE);
        setSize(timerBar.getWidth(), timerBar.getHeight());
        setOrigin(Align.center);
        addActor(timerBar);

    }

    public void setCountdown(int seconds) {

        // A count of zero or less stops and hides the timer, which also keeps act from dividing by
        // a zero duration.
        if (seconds > 0) {
            running = true;
        } else {
            running = false;
        }
        setVisible(running);
        elapsed = 0.0f;
        progress = 0.0f;
        duration = seconds;
    }

    public void setStatus(String text) {
        // Deferred with postRunnable so the drawable is swapped on the rendering thread, even when
        // the caller runs on another thread.
        Gdx.app.postRunnable(new StatusImageUpdater(this, text));


    }


    /**
     * Mode 1 shows the arrange-cards image, any other mode the waiting image.
     */
    public void setMode(int mode) {
        image.setDrawable(mode == 1 ? arrangeDrawable : waitDrawable);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (running) {
            // Frame time is added first. Once elapsed passes duration, the timer stops and hides
            // itself.
            if ((elapsed += delta) > duration) {
                setCountdown(0);
            } else {


                // Percentage of the duration used. With duration 20 and elapsed 16, progress is
                // 80, which is past 75, so the bar turns red.
                progress = elapsed * 100.0f / duration;
                timerBar.setProgress(progress);


                if (progress > 75.0f) {
                    timerBar.setColor(Color.RED);

                } else {
                    timerBar.setColor(Color.GREEN);
                }
            }
        } else {
            // While idle this runs every frame, keeping the widget hidden and elapsed at 0.
            setCountdown(0);
        }

    }


}
