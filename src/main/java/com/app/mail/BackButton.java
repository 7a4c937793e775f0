/*
 * Button on the reward exchange dialog that closes it: a click calls hide on the dialog's manager
 * and does nothing else.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class BackButton extends ActionButton {
    final RewardExchangeDialog exchangeDialog;

    BackButton(RewardExchangeDialog rewardExchangeDialog, TextureRegion drawable) {
        super(drawable);
        exchangeDialog = rewardExchangeDialog;
    }

    @Override
    public void onClick() {
        exchangeDialog.manager.hide();
    }
}
