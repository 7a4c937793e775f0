package com.chat.ui;

import com.d.a.ui.GameState;
import com.d.a.m.samtable.TableScreen;

/**
 * Places one card's scale and position on the render thread. The final selected card's run also
 * sets the owning seat's buttons.
 */
class CardRefreshRunnable implements Runnable
{
	final ChoiceGroup owner;
    private final Card card;
    private final float scale;
    private final float x;
    private final float y;
    private final boolean faceUp;
    private final int index;
    private final boolean last;
    
    CardRefreshRunnable(ChoiceGroup owner, Card card, float scale, float x, float y, boolean faceUp, int index, boolean last) {
        this.owner = owner;
        this.card = card;
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.faceUp = faceUp;
        this.index = index;
        this.last = last;
    }
    
    public  void run() {
        this.card.setScale(this.scale);
        this.card.setPosition(this.x, this.y);
        GameState.getInstance().onCardMoved();
        // After the last card is placed, update the card count of the seat that owns this group.
        if (this.index == this.owner.getSelectedCount() - 1 && this.last) {
            for (int i = 0; i < this.owner.app.config.tableScreen.seatCount; ++i) {
                if (this.owner.app.config.tableScreen.seats[i].hand == this.owner) {
                    // A TableScreen hides the count badge and label. Any other screen shows the
                    // selected count on the seat with its badge.
                    if (!(this.owner.app.config.tableScreen instanceof TableScreen)) {
                        this.owner.app.config.tableScreen.seats[i].playTurn(this.owner.getSelectedCount());
                        this.owner.app.config.tableScreen.seats[i].loseBadge.setVisible(true);
                        this.owner.app.config.tableScreen.seats[i].scoreLabel.setVisible(true);
                    }
                    else {
                        this.owner.app.config.tableScreen.seats[i].loseBadge.setVisible(false);
                        this.owner.app.config.tableScreen.seats[i].scoreLabel.setVisible(false);
                    }
                }
            }
        }
    }
}
