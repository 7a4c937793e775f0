/*
 * Popup that shows an ItemRecord's text in a vertically scrolling pane. buildUi creates the
 * background, the close button and the title. show first builds a new ScrollPane from the record's
 * iconName through setMessage, then posts a NotificationRunnable to the render thread. That
 * runnable resizes the background to fit the text and repositions the title and close button.
 * NotificationCloseButton runs closeCallback after hiding the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.Callback;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.ItemRecord;

public class NotificationDialog extends AnimatedPopup {
	private ScrollPane contentPane;
	ActionButton closeButton;
	Image background;
	Label titleLabel;
	Label contentLabel;
	/**
	 * Performed by NotificationCloseButton right after the dialog is hidden.
	 */
	Callback closeCallback;

	public NotificationDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().boxPatch);
		contentLabel = new Label("SỰ KIỆN", GameAssets.getInstance().labelTahoma24Style);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		closeButton = new NotificationCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		closeButton.setPosition(getWidth() - closeButton.getWidth() / 2 - 5, getHeight() - closeButton.getHeight() / 2 - 10);
		addActor(closeButton);

		titleLabel = new Label("SỰ KIỆN", GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setTouchable(Touchable.disabled);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setPosition(background.getX(Align.center) - titleLabel.getWidth() / 2, background.getY(Align.top) - 40);
		addActor(titleLabel);
	}

	public void show(ItemRecord message) {
		setMessage(message);
		// Layout that depends on the text height is deferred to the render thread with
		// postRunnable.
		Gdx.app.postRunnable(new NotificationRunnable(this, message));
	}

	public void setMessage(ItemRecord message) {
		// Removes the previous pane before adding a new one, so repeated show calls do not stack
		// content.
		this.game.removeActorLater(contentPane);
		Label label = new Label(message.iconName, GameAssets.getInstance().labelTahoma18Style);
		label.setAlignment(Align.topLeft);
		label.setColor(Color.WHITE);
		contentPane = new ScrollPane(label);
		contentPane.setPosition(35, -15);
		// Horizontal scrolling is turned off and the label wraps to the pane width, so long text
		// scrolls only vertically.
		contentPane.setScrollingDisabled(true, false);
		contentPane.setSize(getWidth() - 60, getHeight() - 20);
		label.setSize(contentPane.getWidth(), contentPane.getHeight());
		label.setWrap(true);
		this.addActor(contentPane);
	}

}
