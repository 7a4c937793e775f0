/*
 * Runnable that writes the player's name to the lobby's name label. It prefers displayName and
 * falls back to userName when displayName is the empty string.
 */
package com.d.a.login;

import com.d.a.ui.GameState;

class UserNameUpdater implements Runnable {
    final RoomScreen lobby;

    UserNameUpdater(RoomScreen lobby) {
        this.lobby = lobby;
    }

    @Override
    public void run() {
        if (!GameState.getInstance().player.displayName.equals("")) {
            // Names longer than 10 characters keep their first 10 and gain "..", so "abcdefghijkl"
            // becomes "abcdefghij..". A name of exactly 10 characters is shown whole.
            this.lobby.nameLabel.setText(GameState.getInstance().player.displayName.length() > 10
                ? (GameState.getInstance().player.displayName.substring(0, 10) + "..")
                : GameState.getInstance().player.displayName);
        } else {
            this.lobby.nameLabel.setText(GameState.getInstance().player.userName.length() > 10
                ? (GameState.getInstance().player.userName.substring(0, 10) + "..")
                : GameState.getInstance().player.userName);
        }
    }
}
