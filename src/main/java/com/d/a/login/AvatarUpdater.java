package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;

/**
 * Fills the name label and avatar from the GameState player; queued by refreshUserInfo onto the
 * render thread.
 */
class AvatarUpdater implements Runnable {
    final HomeScreen owner;

    AvatarUpdater(final HomeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty nickname falls back to the account name.
        if (!GameState.getInstance().player.displayName.equals(""))
        {
            // Nicknames of 9 or more characters are cut to 7 plus "...", so "Phoenix123" becomes
            // "Phoenix..."; 8 characters show whole.
            if (GameState.getInstance().player.displayName.length() >= 9)
                owner.nameLabel.setText(GameState.getInstance().player.displayName.substring(0, 7) + "...");
            else
                owner.nameLabel.setText(GameState.getInstance().player.displayName);
        }
        else
            owner.nameLabel.setText(GameState.getInstance().player.userName);

        // -1 means load from avatarPhotoUrl, falling back to numberRegions[0] when the URL is empty or
        // loading throws; any other value indexes numberRegions directly.
        if (GameState.getInstance().player.avatarIndex == -1) {
            if (!GameState.getInstance().player.avatarPhotoUrl.equals(""))
                try {
                    new AvatarLoader().load(null, GameState.getInstance().player.avatarPhotoUrl, owner.avatar, GameState.getInstance().player.userName);
                } catch (Exception e) {
                    owner.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
                    e.printStackTrace();
                }
            else
                owner.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
        } else
            owner.avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[GameState.getInstance().player.avatarIndex]));
    }
}
