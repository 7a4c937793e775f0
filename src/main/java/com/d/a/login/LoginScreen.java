/*
 * Login stage: the constructor builds the banner, buttons, credential fields and version label,
 * lays them out relative to one another and splits them between mainGroup and formGroup so the
 * form can move apart from the rest. Saved credentials from game.soundPlayer prefill the fields,
 * and the saved account id and session key are copied into GameState. showLoginForm and
 * resetLayout restore the starting state, draw keeps the hotline label current, and key code 4
 * opens an exit prompt.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;
import com.game.config.GameConfig;
import com.cymetec.app.screen.GameScreen;
import com.app.ui.style.TextInput;
import com.d.a.ui.GameState;
import com.d.a.game.ui.BaseStage;
import com.chat.ui.ActionButton;

public class LoginScreen extends BaseStage {

	public LoginScreen(GameScreen levelContext) {
		super(levelContext);
		// Resetting these before layout makes every screenOffsetX term below subtract 0.
		GameState.screenOffsetX = 0;
		GameState.screenMode = 0;

		logoImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("logoGame"));
		bannerImage = new Image(GameAssets.getInstance().loginRegion);
		mainGroup = new Group();
		formGroup = new Group();
		iconImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("Icon Game"));
		// Centres the icon on (270, 190); a 100 by 100 icon lands at (220, 140).
		iconImage.setPosition(270.0f - (iconImage.getWidth() / 2.0f) - GameState.screenOffsetX, 240.0f - (iconImage.getHeight() / 2.0f) - 50.0f);
		iconImage.setOrigin(iconImage.getWidth() / 2.0f, iconImage.getHeight() / 2.0f);
		versionLabel = new Label("v" + GameConfig.appVersion, GameAssets.getInstance().labelTahoma18Style);

		usernameField = new TextInput("", GameAssets.getInstance().textBox);
		usernameField.setSize(271.0f, 65.0f);
		usernameField.setFocusable(false);
		usernameField.setHint("  Tên đăng nhập");
		// A saved username is applied only when non-empty; the password below follows the same
		// rule.
		if (levelContext.game.soundPlayer.getUsername().length() > 0) {
			usernameField.setText(levelContext.game.soundPlayer.getUsername());
		}
		usernameField.addListener(new LoginNameClickListener(this, levelContext));
		
		passwordField = new TextInput("", GameAssets.getInstance().textBox);
		passwordField.setSize(usernameField.getWidth(), usernameField.getHeight());
		passwordField.setPasswordCharacter('*');
		passwordField.setPasswordMode(true);
		passwordField.setHint("  Mật khẩu");
		if (levelContext.game.soundPlayer.getPassword().length() > 0) {
			passwordField.setText(levelContext.game.soundPlayer.getPassword());
		}
		passwordField.addListener(new PasswordClickListener(this, levelContext));
		
		backButton = new LoginFormToggleButton(this, GameAssets.getInstance().mainAtlas.findRegion("btnBackLoading"));
		chooseGameButton = new LogoutButton(this, GameAssets.getInstance().mainAtlas.findRegion("choingay"), levelContext);
		loginRegisterButton = new LoginSubmitButton(this, GameAssets.getInstance().mainAtlas.findRegion("dangnhapdangky"), levelContext);
		faceButton = new OfflineModeButton(this, GameAssets.getInstance().mainAtlas.findRegion("face"), levelContext);
		hotlineButton = new LabelButton(this, "", GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		hotlineButton.setSize(230.0f, 38.0f);
		// Top-left corner: with height 38 the button's y is 480 minus 38 minus 5, which is 437.
		hotlineButton.setPosition(20.0f - GameState.screenOffsetX, 480.0f - hotlineButton.getHeight() - 5.0f);
		// Alignment 8 is libGDX Align.left, so the hotline text sits against the left edge.
		hotlineButton.setAlignment(8);
		versionLabel.setPosition(400.0f - (versionLabel.getWidth() / 2.0f), 20.0f);
		settingsButton = new RefreshButton(this, GameAssets.getInstance().mainAtlas.findRegion("caidat"), levelContext);
		settingsButton.setSize(settingsButton.getWidth() + 10.0f, settingsButton.getHeight() + 10.0f);
		// Alignment arguments are libGDX Align values, 16 right, 8 left, 1 centre, 2 top, 4
		// bottom; the login button sits 135 right of the icon's right edge and the next two
		// buttons stack below it with 10 pixel gaps.
		loginRegisterButton.setPosition(iconImage.getX(16) + 135.0f, bannerImage.getY(1) + (loginRegisterButton.getHeight() / 2.0f) - 30.0f);
		chooseGameButton.setPosition(loginRegisterButton.getX(), loginRegisterButton.getY(4) - chooseGameButton.getHeight() - 10.0f);
		faceButton.setPosition(chooseGameButton.getX(), chooseGameButton.getY() - faceButton.getHeight() - 10.0f);
		// Puts the settings button's right edge 2 pixels left of the face button's right edge.
		settingsButton.setPosition(faceButton.getX(16) - settingsButton.getWidth() - 2.0f, 20.0f);
		backButton.setPosition(30.0f, 20.0f);
		backButton.setSize(backButton.getWidth() + 10.0f, backButton.getHeight() + 10.0f);
		backButton.setVisible(false);
		// Placed after loginRegisterButton so it reads that button's final position: 23 left of
		// its left edge, with the logo's bottom at the button's top.
		logoImage.setPosition(loginRegisterButton.getX(8) - 23.0f, loginRegisterButton.getY(2));

		// Fields take the login button's width and are centred on it, starting 10 below its
		// bottom; both start hidden, the same state showLoginForm leaves them in.
		usernameField.setWidth(loginRegisterButton.getWidth());
		passwordField.setWidth(loginRegisterButton.getWidth());
		usernameField.setPosition(loginRegisterButton.getX(1) - (usernameField.getWidth() / 2.0f), loginRegisterButton.getY(4) - usernameField.getHeight() - 10.0f);
		passwordField.setPosition(usernameField.getX(), usernameField.getY() - usernameField.getHeight() - 10.0f);
		passwordField.setVisible(false);
		usernameField.setVisible(false);
		
		mainGroup.addActor(bannerImage);
		mainGroup.addActor(hotlineButton);
		mainGroup.addActor(versionLabel);
		formGroup.addActor(usernameField);
		formGroup.addActor(passwordField);
		formGroup.addActor(loginRegisterButton);
		formGroup.addActor(logoImage);
		mainGroup.addActor(faceButton);
		mainGroup.addActor(chooseGameButton);
		mainGroup.addActor(backButton);
		mainGroup.addActor(settingsButton);
		// formGroup is added after mainGroup, so the form draws on top.
		addActor(mainGroup);
		addActor(formGroup);
		// Copies the stored account id and session key into GameState; WithdrawConfirmButton later
		// sends savedSessionKey.
		GameState.getInstance().savedAccountId = levelContext.game.soundPlayer.getSavedAccountId();
		GameState.getInstance().savedSessionKey = levelContext.game.soundPlayer.getSavedSessionKey();
	}

	/**
	 * Returns to the start choice: the three main buttons visible, the credential fields and back
	 * button hidden.
	 */
	public void showLoginForm() {
		loginRegisterButton.setVisible(true);
		faceButton.setVisible(true);
		chooseGameButton.setVisible(true);
		usernameField.setVisible(false);
		passwordField.setVisible(false);
		backButton.setVisible(false);
	}

	/**
	 * Moves both groups back to the origin and recomputes positions with the constructor's
	 * formulas, undoing any shift of mainGroup or formGroup.
	 */
	public void resetLayout() {
		mainGroup.setPosition(0, 0);
		formGroup.setPosition(0, 0);
		logoImage.setPosition(loginRegisterButton.getX(8) - 23.0f, loginRegisterButton.getY(2));
		loginRegisterButton.setPosition(iconImage.getX(16) + 135.0f, bannerImage.getY(1) + (loginRegisterButton.getHeight() / 2.0f) - 30.0f);
		chooseGameButton.setPosition(loginRegisterButton.getX(), loginRegisterButton.getY(4) - chooseGameButton.getHeight() - 10.0f);
		faceButton.setPosition(chooseGameButton.getX(), chooseGameButton.getY() - faceButton.getHeight() - 10.0f);
		usernameField.setPosition(loginRegisterButton.getX(1) - (usernameField.getWidth() / 2.0f), loginRegisterButton.getY(4) - usernameField.getHeight() - 10.0f);
		passwordField.setPosition(usernameField.getX(), usernameField.getY() - usernameField.getHeight() - 10.0f);
	}

	@Override
	public void draw() {
		super.draw();
		// Checked after drawing, so a new supportPhone appears on the next frame; the comparison
		// avoids setting the label on every frame.
		if (!("Hotline: " + GameConfig.supportPhone).equals(hotlineButton.getLabel())) {
			hotlineButton.setLabel("Hotline: " + GameConfig.supportPhone);
		}
	}
	
	@Override
	public boolean keyDown(int keyCode) {
		// Key code 4 resets the login layout first, then asks whether to exit through
		// ExitConfirmCallback.
		if (keyCode == 4) {
			levelContext.loginView.resetLayout();
			levelContext.messageBox.show("Bạn có muốn thoát game?", "THOÁT GAME", new ExitConfirmCallback(this));
		}
		// Stage.keyDown is not called, so no focused actor receives the key, and returning false
		// reports it as unhandled.
		return false;
	}

	private Image logoImage;
	private Image bannerImage;
	private Group mainGroup;
	/**
	 * formGroup is the only public field, so code outside the package can reach and move the form.
	 */
	public Group formGroup;
	private Image iconImage;
	private Label versionLabel;
	TextInput usernameField;
	TextInput passwordField;
	ActionButton backButton;
	ActionButton chooseGameButton;
	ActionButton loginRegisterButton;
	ActionButton faceButton;
	private ActionButton hotlineButton;
	private ActionButton settingsButton;

}
