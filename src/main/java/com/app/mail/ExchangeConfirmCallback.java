/*
 * Callback that runs when the exchange confirmation box is answered. It sends the exchange request
 * for one reward item, but only if the message box was confirmed.
 */
package com.app.mail;

import com.app.ui.listener.Callback;
import com.d.a.controller.PacketSender;
import com.d.a.game.ImageDownloader;
import com.game.config.GameConfig;

class ExchangeConfirmCallback implements Callback {
    final ExchangeItemButton exchangeItemButton;
    private final ImageDownloader item;

    ExchangeConfirmCallback(ExchangeItemButton exchangeItemButton, ImageDownloader item) {
        this.exchangeItemButton = exchangeItemButton;
        this.item = item;
    }

    @Override
    public void perform() {
        // When GameConfig.messageConfirmed is false, nothing is sent and the exchange is dropped.
        if (GameConfig.messageConfirmed) {
            PacketSender.sendIntLongAlt(this.item.width, this.item.unitSize);
        }
    }
}
