/*
 * Builds the password-change popup. A "box" image fixes the popup's size, a centred white title
 * sits 35 px below the top, and a close button hides the popup through its manager.
 */
package com.app.mail;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;

/**
 * The "ĐỔI MẬT KHẨU" popup of the profile's btnDMK button. Its box cannot be closed from the
 * backdrop, only with the close button.
 */
public class PasswordChangeDialog extends AnimatedPopup {

	public PasswordChangeDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		// With the origin at the centre, any scaling or rotation applied to the popup happens
		// about its middle.
		setOrigin(getWidth() / 2, getHeight() / 2);
		Label titleLabel = new Label("ĐỔI MẬT KHẨU", GameAssets.getInstance().labelTahoma18Style);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setWidth(getWidth());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(0, getHeight() - 35);
		addActor(titleLabel);
		ActionButton closeButton = new PopupCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// The button's centre sits exactly on the top-right corner, so half of it hangs outside
		// the box on each side.
		closeButton.setPosition(getWidth() - closeButton.getWidth() / 2, getHeight() - closeButton.getHeight() / 2);
		addActor(closeButton);
	}
}
