/*
 * Callback handed to the keyboard for the player-count field; its perform method is empty.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PlayerNextCallback implements Callback {
    final PlayerNextListener owner;

    PlayerNextCallback(PlayerNextListener listener) {
        owner = listener;
    }

    @Override
    public void perform() {
    }
}
