/*
 * Popup that shows a FriendEntry as a message: sender, time, body text in a vertically scrolling
 * pane, an icon and a hint line. buildUi creates the fixed actors. show posts a TransferRunnable
 * and then fills the labels and rebuilds the scroll pane through setTransferInfo. The runnable
 * resizes the background from nameLabel's height and re-anchors the other actors to the
 * background's top edge.
 */
package com.app.mail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.FriendEntry;

public class TransferDialog extends AnimatedPopup {
	private ScrollPane contentPane;
	ActionButton closeButton;
	Image background;
	Image iconImage;
	Label timeLabel;
	Label sourceLabel;
	Label titleLabel;
	Label hintLabel;
	Label nameLabel;

	public TransferDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().boxPatch);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		closeButton = new TransferCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));

		titleLabel = new Label("TIN NHẮN", GameAssets.getInstance().labelTahoma20Style);
		titleLabel.setTouchable(Touchable.disabled);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setPosition(background.getX(Align.center) - titleLabel.getWidth() / 2, background.getY(Align.top) - 35);
		addActor(titleLabel);

		// Never added to the dialog; it holds the message content, and TransferRunnable reads its
		// height.
		nameLabel = new Label("TIN NHẮN", GameAssets.getInstance().labelTahoma18Style);

		closeButton.setPosition(getWidth() - closeButton.getWidth() / 2 - 5, getHeight() - closeButton.getHeight() / 2 - 10);
		addActor(closeButton);

		iconImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("icon_thu_dong"));
		// The icon sits 85 below the box top at x 22; the source, time and hint labels are
		// positioned relative to it.
		iconImage.setPosition(22, background.getY(Align.top) - 85);
		addActor(iconImage);

		sourceLabel = new Label("", GameAssets.getInstance().labelTahoma18Style);
		// Width 217 - 22 - icon width spans from the icon's right edge to x 217, next to where
		// timeLabel starts at x 215.
		sourceLabel.setWidth(217 - 22 - iconImage.getWidth());
		addActor(sourceLabel);
		sourceLabel.setPosition(iconImage.getX() + iconImage.getWidth() - 4, iconImage.getY() + 20);

		timeLabel = new Label("", GameAssets.getInstance().labelTahoma18Style);
		addActor(timeLabel);

		timeLabel.setPosition(215, sourceLabel.getY());

		hintLabel = new Label("*******************", GameAssets.getInstance().labelTahoma14Style);
		hintLabel.setAlignment(Align.center);
		hintLabel.setWidth(420);
		// The hint is 420 wide with centred text and sits 5 below the icon.
		hintLabel.setPosition(20, iconImage.getY() - 5 - hintLabel.getHeight());
		addActor(hintLabel);
	}

	public void show(FriendEntry message) {
		// The runnable is posted before setTransferInfo fills the labels; it runs later on the
		// render thread.
		Gdx.app.postRunnable(new TransferRunnable(this));
		this.setTransferInfo(message);
	}

	public void setTransferInfo(FriendEntry message) {
		// Removes the previous pane so that repeated calls keep only one pane.
		game.removeActorLater(contentPane);
		Label label = new Label(message.content + "", GameAssets.getInstance().labelTahoma18Style);
		nameLabel.setText(message.content);
		contentPane = new ScrollPane(label);
		contentPane.setSize(background.getWidth() - 60, 150);
		contentPane.setPosition(30, -5);
		contentPane.setScrollingDisabled(true, false);
		label.setSize(contentPane.getWidth(), contentPane.getHeight());
		label.setAlignment(Align.top);
		label.setPosition(20, contentPane.getY(Align.top) - 10 - label.getHeight());
		label.setWrap(true);
		addActor(contentPane);
		// Sender and time are shown after fixed prefixes; sentAt is concatenated as is.
		sourceLabel.setText("Từ: " + message.sender);
		timeLabel.setText("Lúc: " + message.sentAt);
	}
}
