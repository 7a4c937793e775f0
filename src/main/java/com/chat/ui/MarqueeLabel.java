/*
 * Single-line ticker 322 by 50 pixels. act moves an inner group holding the label left at 88
 * pixels per second and wraps it back to the right edge once the text has fully left. draw clips
 * the children to the ticker's bounds with a scissor rectangle computed through the given stage.
 * setMessage posts the text change to the render thread. The scroll position carries on, so new
 * text continues from where the old text was.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.app.ui.listener.GameAssets;

public class MarqueeLabel extends Group
{
    /**
     * Local clip area; calculateScissors writes its screen-space result into scissorBounds.
     */
    private final Rectangle clipBounds;
    private final Rectangle scissorBounds;
    Stage stage;
    Label textLabel;
    private float clipX;
    private float clipY;
    private float clipWidth;
    private float clipHeight;
    private float scrollSpeed;
    private float scrollOffset;
    private Group textGroup;
    
    public MarqueeLabel(Stage stage) {
        this.clipBounds = new Rectangle();
        this.scissorBounds = new Rectangle();
        this.scrollSpeed = -88.0f;
        this.stage = stage;
        this.setSize(322.0f, 50.0f);
        this.setTouchable(Touchable.disabled);
        this.textLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.textLabel.setPosition(0.0f, 15.0f);
        this.textGroup = new Group();
        this.textGroup.addActor(this.textLabel);
        this.textGroup.setSize(this.getWidth(), this.getHeight());
        this.addActor(this.textGroup);
        this.clipX = 0.0f;
        this.clipY = 0.0f;
        this.clipWidth = this.getWidth();
        this.clipHeight = this.getHeight();
        this.clipBounds.set(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
        // Starting just past the right edge makes the first text slide in from the right.
        this.scrollOffset = this.clipX + this.clipWidth;
    }
    
    public void setMessage(String message) {
        Gdx.app.postRunnable(new MarqueeTextUpdater(this, message));
    }
    
    @Override
    public void act(float dt) {
        super.act(dt);
        this.scrollOffset += this.scrollSpeed * dt;
        // Restart from the right edge once the text has scrolled fully out on the left.
        if (this.scrollOffset < this.clipX - this.textLabel.getPrefWidth()) {
            // For a text 200 wide, the wrap happens once the offset drops below -200, and the
            // offset then jumps to 322.
            this.scrollOffset = this.clipX + this.clipWidth;
        }
        this.textGroup.setX(this.scrollOffset);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.isTransform()) {
            // The transform is applied before calculateScissors, which works from the batch's
            // current transform, so the clip follows this group's position.
            this.applyTransform(batch, this.computeTransform());
        }
        // Clip the children to this group's bounds.
        this.stage.calculateScissors(this.clipBounds, this.scissorBounds);
        // The flush before the push draws earlier sprites unclipped. The flush after drawChildren
        // draws the clipped ones before the scissor is popped.
        batch.flush();
        // pushScissors returns false for an empty area, and then no children are drawn.
        if (ScissorStack.pushScissors(this.scissorBounds)) {
            this.drawChildren(batch, parentAlpha);
            batch.flush();
            ScissorStack.popScissors();
        }
        if (this.isTransform()) {
            this.resetTransform(batch);
        }
    }
}
