/*
 * Clickable frame for one reward in the exchange grid. A click opens a confirmation message box,
 * and sending the request is left to ExchangeConfirmCallback.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.game.ImageDownloader;
import com.d.a.ui.GameState;

class ExchangeItemButton extends ActionButton {
    final RewardExchangeDialog exchangeDialog;
    private final ImageDownloader item;

    ExchangeItemButton(RewardExchangeDialog rewardExchangeDialog, TextureRegion drawable, ImageDownloader item) {
        super(drawable);
        exchangeDialog = rewardExchangeDialog;
        this.item = item;
    }

    @Override
    public void onClick() {
        String message;
        // The prompt puts the item's totalSize, formatted by GameState.formatMoney and followed by
        // "Chip", in front of the item's url text.
        message = "Bạn muốn đổi " + GameState.formatMoney(this.item.totalSize) + " Chip lấy " + this.item.url;

        this.exchangeDialog.game.config.messageBox.show(message, "", new ExchangeConfirmCallback(this, this.item));
    }
}
