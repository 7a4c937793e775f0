/*
 * Scene2d actor that draws one playing card from atlas regions. setCardIndex picks the face region
 * through whichever index table setMapping last selected. draw raises the card while faceUp is set
 * and overlays a second region while highlighted. The tables are static, so setMapping affects
 * every card whose index is set afterwards. Cards already assigned keep their face until
 * setCardIndex runs again.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.app.ui.listener.GameAssets;

public class Card extends Group
{
    private TextureRegion backRegion;
    private TextureRegion faceRegion;
    private int cardIndex;
    public boolean faceUp;
    /**
     * Identity table: card index n shows region n.
     */
    static int[] forwardMap;
    public static int[] reverseMap;
    /**
     * Read by setCardIndex; the static block leaves it unset, so setMapping must run before the
     * first setCardIndex.
     */
    public static int[] currentMap;
    private boolean highlighted;
    /**
     * Current lift in pixels, eased between 0 and 20 by draw.
     */
    float offset;
    boolean flipping;
    boolean selected;
    
    public Card() {
        this.offset = 0.0f;
        this.flipping = false;
        this.selected = false;
        this.backRegion = GameAssets.getInstance().mainAtlas.findRegion("cardmo");
        // Region 51 is shown until setCardIndex assigns a face.
        this.faceRegion = GameAssets.getInstance().cardRegions[51];
        this.highlighted = false;
        this.setWidth(this.faceRegion.getRegionWidth());
        this.setHeight(this.faceRegion.getRegionHeight());
        this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
    }
    
    public static float getCardHeight() {
        return GameAssets.getInstance().cardRegions[0].getRegionHeight();
    }
    
    /**
     * Type 0 selects the identity table; any other value selects reverseMap.
     */
    public static void setMapping(final int type) {
        if (type == 0) {
            Card.currentMap = Card.forwardMap;
        }
        else {
            Card.currentMap = Card.reverseMap;
        }
    }
    
    public static float getCardWidth() {
        return GameAssets.getInstance().cardRegions[0].getRegionWidth();
    }
    
    public void setFaceUp(final boolean faceUp) {
        this.faceUp = faceUp;
        this.flipping = false;
    }
    
    public void setCardIndex(int index) {
        // Indices above 52 and negative ones both clamp to 52, the last entry of either table, so
        // 53 and -1 both show region 52.
        if (index > 52) {
            index = 52;
        }
        if (index < 0) {
            index = 52;
        }
        this.cardIndex = index;
        this.faceRegion = GameAssets.getInstance().cardRegions[Card.currentMap[index]];
        // Resetting faceUp and offset drops a newly assigned card flat at once, skipping the eased
        // descent.
        this.faceUp = false;
        this.offset = 0.0f;
    }
    
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }
    
    public int getCardIndex() {
        return this.cardIndex;
    }
    
    public boolean isHighlighted() {
        return this.highlighted;
    }
    
    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Ease the card up by 20 while faceUp is set and back down otherwise.
        if (this.faceUp) {
            if (this.offset < 20.0f) {
                // Each draw closes half the gap times parentAlpha. At alpha 1 from rest the lift
                // goes 10, 15, 17.5 and so on toward 20. The step is per draw call, so the speed
                // follows the frame rate.
                this.offset += (20.0f - this.offset) * parentAlpha / 2.0f;
            }
            else {
                this.offset = 20.0f;
            }
        }
        else if (this.offset > 0.0f) {
            this.offset += (0.0f - this.offset) * parentAlpha / 2.0f;
        }
        else {
            this.offset = 0.0f;
        }
        batch.setColor(this.getColor());
        batch.draw(this.faceRegion, this.getX(), this.offset + this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
        // The back region is drawn on top of the face with the same position, lift, scale and
        // rotation.
        if (this.highlighted) {
            batch.draw(this.backRegion, this.getX(), this.offset + this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
        }
    }
    
    // Card index to region index tables; reverseMap moves the first two regions of each 13-card suit to its end.
    static {
        Card.forwardMap = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52 };
        // For example, card index 0 shows region 2, index 11 shows region 0, and index 52 shows
        // region 52 in both tables.
        Card.reverseMap = new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0, 1, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 13, 14, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 26, 27, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 39, 40, 52 };
    }
}
