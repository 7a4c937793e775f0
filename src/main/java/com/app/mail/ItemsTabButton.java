/*
 * Tab button that switches the reward exchange dialog to its items list. A click keeps the items
 * tab at its current size and then rebuilds the grid.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class ItemsTabButton extends ActionButton {
    final RewardExchangeDialog exchangeDialog;

    ItemsTabButton(RewardExchangeDialog rewardExchangeDialog, String text, TextureRegion drawable) {
        super(text, drawable);
        exchangeDialog = rewardExchangeDialog;
    }

    @Override
    public void onClick() {
        exchangeDialog.itemsButton.setSize(exchangeDialog.itemsButton.getWidth(), exchangeDialog.itemsButton.getHeight());
        // Passing false makes populateList read avatarsB and mark this tab as active instead of
        // the card tab.
        exchangeDialog.populateList(false);
    }
}
