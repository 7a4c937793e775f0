/*
 * One row of the slot panel: three Card actors side by side, followed by a result icon scaled to
 * 70 percent. The constructor lays out the row, setResults fills the three cards and their
 * highlight flags, and setIcon swaps the icon image. All four of SlotPanel's rows are built this
 * way.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.Card;
import com.app.ui.listener.GameAssets;

class SlotRow extends Group {
    final SlotPanel panelSlot;
    Card reel1, reel2, reel3;
    Image resultIcon;

    public SlotRow(SlotPanel slotPanel) {
        // The icon starts with the same region that setIcon(2) assigns, so that is what the row
        // shows until setIcon is called.
        this.resultIcon = new Image(
                GameAssets.getInstance().mainAtlas.findRegion("lieng_lieng"));
        this.panelSlot = slotPanel;
        this.resultIcon.setTouchable(Touchable.disabled);
        this.resultIcon.setScale(0.7f);
        this.reel1 = new Card();
        this.reel2 = new Card();
        this.reel3 = new Card();
        // The row width is three card widths, plus the unscaled icon width, plus 50. For example,
        // 60-wide cards and an 80-wide icon give 310.
        setSize((this.reel1.getWidth() * 3.0f) + this.resultIcon.getWidth() + 50.0f, this.reel1.getHeight());
        this.reel1.setPosition(10.0f, 0.0f);
        // The cards touch edge to edge, starting at x 10. With 60-wide cards they sit at x 10, 70
        // and 130, and the icon sits at 220.
        this.reel2.setPosition(this.reel1.getX() + this.reel1.getWidth(), this.reel1.getY());
        this.reel3.setPosition(this.reel2.getX() + this.reel2.getWidth(), this.reel2.getY());
        this.resultIcon.setPosition(this.reel3.getX() + this.reel3.getWidth() + 30.0f,
                (this.reel3.getY() + (this.reel3.getHeight() / 2.0f)) - ((this.resultIcon.getHeight() * 0.7f) / 2.0f));
        addActor(this.resultIcon);
        addActor(this.reel1);
        addActor(this.reel2);
        addActor(this.reel3);
    }

    public void setIcon(int icon) {
        // Values 0 to 3 each select a different icon region. Any other value leaves the current
        // image unchanged.
        switch (icon) {
            case 0:
                this.resultIcon
                        .setDrawable(new TextureRegionDrawable(
                                GameAssets.getInstance().mainAtlas.findRegion("sap_lieng")));
                return;
            case 1:
                this.resultIcon
                        .setDrawable(new TextureRegionDrawable(
                                GameAssets.getInstance().mainAtlas.findRegion("anh_lieng")));
                return;
            case 2:
                this.resultIcon
                        .setDrawable(new TextureRegionDrawable(
                                GameAssets.getInstance().mainAtlas.findRegion("lieng_lieng")));
                return;
            case 3:
                this.resultIcon
                        .setDrawable(new TextureRegionDrawable(
                                GameAssets.getInstance().mainAtlas.findRegion("9_diem_lieng")));
                return;
            default:
                return;
        }
    }

    /**
     * Both arrays need at least three entries. Index 0 goes to the first card and index 2 to the
     * third, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public void setResults(int[] cards, boolean[] highlights) {
        this.reel1.setCardIndex(cards[0]);
        this.reel1.setHighlighted(highlights[0]);

        this.reel2.setCardIndex(cards[1]);
        this.reel2.setHighlighted(highlights[1]);

        this.reel3.setCardIndex(cards[2]);
        this.reel3.setHighlighted(highlights[2]);
    }
}
