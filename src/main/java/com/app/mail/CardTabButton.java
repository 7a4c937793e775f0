/*
 * Tab button that switches the reward exchange dialog to its card list. A click sets the card tab
 * to the items tab's size and then rebuilds the grid.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CardTabButton extends ActionButton {
    final RewardExchangeDialog exchangeDialog;

    CardTabButton(RewardExchangeDialog rewardExchangeDialog, String text, TextureRegion drawable) {
        super(text, drawable);
        exchangeDialog = rewardExchangeDialog;
    }

    @Override
    public void onClick() {
        exchangeDialog.cardButton.setSize(exchangeDialog.itemsButton.getWidth(), exchangeDialog.itemsButton.getHeight());
        // Passing true makes populateList read GameState's avatarsA list and mark this tab as the
        // active one.
        exchangeDialog.populateList(true);
    }
}
