package com.app.mail;

import com.app.ui.listener.Callback;
import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;

/**
 * Question popup with OK and cancel buttons; each runs its callback, if any, and then hides.
 */
public class MessageDialog2 extends AnimatedPopup {

	Image background;
	Label titleLabel;
	Label messageLabel;
	ActionButton okButton;
	ActionButton cancelButton;

	public Callback okCallback;
	public Callback cancelCallback;

	public MessageDialog2(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().notiPatch);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		titleLabel = new Label("THÔNG BÁO", GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setWidth(getWidth());
		titleLabel.setAlignment(Align.center);
		addActor(titleLabel);

		messageLabel = new Label("", GameAssets.getInstance().labelTahoma18Style);
		messageLabel.setWidth(getWidth() - 80);
		messageLabel.setColor(Color.WHITE);
		messageLabel.setX(40);
		messageLabel.setAlignment(Align.center, Align.topLeft);
		messageLabel.setWrap(true);
		addActor(messageLabel);

		cancelButton = new MessageCancelButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Huy_popup"));
		okButton = new MessageOkButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_OK"));
		// Cancel ends 10 px left of the centre and OK starts 10 px right of it.
		cancelButton.setX(getWidth() / 2 - cancelButton.getWidth() - 10);
		okButton.setX(getWidth() / 2 + 10);
		addActor(cancelButton);
		addActor(okButton);
	}

	/**
	 * Posts the texts to the render thread; an empty title keeps "THÔNG BÁO".
	 */
	public void show(String message, String title) {
		Gdx.app.postRunnable(new MessageTextRunnable(this, message, title.length() == 0 ? "THÔNG BÁO" : title));
	}
}
