/*
 * Circular countdown overlay: a radial progress image with a centred icon. After start it fills as
 * act adds frame time. When the time is used up it calls the SamTableScreen's hideSamButtons and
 * then stops. stop zeroes and hides the ring. elapsed is also reset to zero on every frame while
 * the bar is not running.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.d.a.game.RadialImage;
import com.app.ui.listener.GameAssets;
import com.d.a.m.samtable.SamTableScreen;

public class CountdownBar extends Group
{
    private boolean running;
    private float elapsed;
    /**
     * Whole seconds, since elapsed sums the act deltas.
     */
    private int duration;
    private Image icon;
    private RadialImage progressBar;
    private SamTableScreen listener;
    
    public CountdownBar(SamTableScreen listener) {
        this.elapsed = 0.0f;
        this.progressBar = new RadialImage(GameAssets.getInstance().mainAtlas.findRegion("timebaoxam"), new PolygonSpriteBatch());
        this.setSize(this.progressBar.getWidth(), this.progressBar.getHeight());
        this.addActor(this.progressBar);
        this.icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("baoxam"));
        this.icon.setPosition(this.getWidth() / 2.0f - this.icon.getWidth() / 2.0f, this.getHeight() / 2.0f - this.icon.getHeight() / 2.0f);
        this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        this.addActor(this.icon);
        this.listener = listener;
    }
    
    /**
     * Restarts from zero on every call, even while a countdown is already running.
     */
    public void start(int duration) {
        this.duration = duration;
        this.elapsed = 0.0f;
        this.running = true;
        this.progressBar.setVisible(true);
    }
    
    public boolean isRunning() {
        return this.running;
    }
    
    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.running) {
            this.elapsed += delta;
            if (this.elapsed < this.duration) {
                // Progress is a percentage: duration 10 with 2.5 s elapsed gives 25.
                final float percent = (this.duration == 0) ? 1.0f : (this.elapsed * 100.0f / this.duration);
                this.progressBar.setProgress(percent);
            }
            else{
            	// hideSamButtons runs before stop, so during that call isRunning still returns
            	// true and the ring is still shown.
            	listener.hideSamButtons();
            	this.stop();	
            }
        }
        else {
            this.elapsed = 0.0f;
        }
    }
    
    public void stop() {
        this.progressBar.setProgress(0.0f);
        this.running = false;
        this.progressBar.setVisible(false);
    }
}
