/*
 * Builds the settings popup: three on/off switches, each with a label to its left, stacked down
 * the right half of a background image. Each switch starts in the state stored in GameState,
 * matched in order to soundEnabled, vibrateEnabled and invitesEnabled. show re-reads only
 * invitesEnabled on each display; the other two switches keep the state they last had.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.chat.ui.ToggleSwitch;
import com.cymetec.app.GameApp;
import com.d.a.ui.GameState;

public class SettingsScreen extends AnimatedPopup {
    private Image background;
    private ActionButton closeButton;
    ToggleSwitch soundToggle, vibrationToggle, inviteToggle;
    private Label soundLabel, vibrationLabel, inviteLabel;

    public SettingsScreen(GameApp gs, BaseDialog m) {
        super(gs, m);
    }

    @Override
    public void buildUi() {
        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgCaidat"));
        addActor(background);
        setSize(background.getWidth(), background.getHeight());
        setOrigin(getWidth() / 2, getHeight() / 2);
        closeButton = new SettingsCloseButton(this,
                GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
        // The close button's centre lands on the background's top-right corner, so half of it
        // hangs outside.
        closeButton.setPosition(background.getX() + background.getWidth() - closeButton.getWidth() / 2, background.getY() + background.getHeight() - closeButton.getHeight() / 2);
        addActor(closeButton);

        soundLabel = new Label("Âm thanh", GameAssets.getInstance().labelArial18Style);
        soundLabel.setColor(Color.DARK_GRAY);
        vibrationLabel = new Label("Chế độ rung", GameAssets.getInstance().labelArial18Style);
        vibrationLabel.setColor(Color.DARK_GRAY);
        inviteLabel = new Label("Nhận lời mời chơi", GameAssets.getInstance().labelArial18Style);
        inviteLabel.setColor(Color.DARK_GRAY);

        soundToggle = new SoundToggleButton(this, GameAssets.getInstance().mainAtlas.findRegion("button_bat"),
                GameAssets.getInstance().mainAtlas.findRegion("Button_tat"), GameAssets.getInstance().mainAtlas.findRegion("Button_ctrl"), "Bật", "Tắt");
        addActor(soundToggle);
        // The first switch's left edge is half a switch width right of the centre, and its bottom
        // is 24 above the vertical middle.
        soundToggle.setPosition(background.getX() + background.getWidth() / 2 + soundToggle.getWidth() / 2, background.getY() + background.getHeight() / 2 + 24);
        vibrationToggle = new MusicToggleButton(this, GameAssets.getInstance().mainAtlas.findRegion("button_bat"),
                GameAssets.getInstance().mainAtlas.findRegion("Button_tat"), GameAssets.getInstance().mainAtlas.findRegion("Button_ctrl"), "Bật", "Tắt");
        addActor(vibrationToggle);
        // Each further switch keeps the same x and sits its own height plus 22 below the one
        // above.
        vibrationToggle.setPosition(soundToggle.getX(), soundToggle.getY(Align.bottom) - vibrationToggle.getHeight() - 22);
        inviteToggle = new VibrateToggleButton(this, GameAssets.getInstance().mainAtlas.findRegion("button_bat"),
                GameAssets.getInstance().mainAtlas.findRegion("Button_tat"), GameAssets.getInstance().mainAtlas.findRegion("Button_ctrl"), "Bật", "Tắt");
        addActor(inviteToggle);
        inviteToggle.setPosition(vibrationToggle.getX(), vibrationToggle.getY() - inviteToggle.getHeight() - 22);


        // Labels start 60 in from the background and centre on their switch, nudged 5 down.
        soundLabel.setPosition(background.getX() + 60, soundToggle.getY(Align.center) - soundLabel.getPrefHeight() / 2 - 5);
        vibrationLabel.setPosition(soundLabel.getX(), vibrationToggle.getY(Align.center) - vibrationLabel.getPrefHeight() / 2 - 5);
        inviteLabel.setPosition(vibrationLabel.getX(), inviteToggle.getY(Align.center) - inviteLabel.getPrefHeight() / 2 - 5);

        // Each switch copies its GameState flag: true turns it on, false turns it off.
        if (GameState.getInstance().soundEnabled)
            soundToggle.turnOn();
        else
            soundToggle.turnOff();

        if (GameState.getInstance().vibrateEnabled)
            vibrationToggle.turnOn();
        else
            vibrationToggle.turnOff();

        if (GameState.getInstance().invitesEnabled)
            inviteToggle.turnOn();
        else
            inviteToggle.turnOff();

        // Labels are added last, so they draw above the switches and background.
        addActor(vibrationLabel);
        addActor(soundLabel);
        addActor(inviteLabel);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so the invite switch reflects invitesEnabled at the moment the
        // popup opens.
        if (GameState.getInstance().invitesEnabled)
            inviteToggle.turnOn();
        else
            inviteToggle.turnOff();
    }
}
