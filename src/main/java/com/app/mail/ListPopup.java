package com.app.mail;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;

/**
 * A popup on the ranking background with a yellow title, a close button and a list that scrolls
 * up and down.
 */
abstract class ListPopup extends AnimatedPopup {
	ScrollPane scrollPane;

	ListPopup(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	/** Read while the constructor builds the popup. */
	abstract String title();

	@Override
	public void buildUi() {
		Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgbangxephang2"));
		background.setSize(335, 366);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		Label titleLabel = new Label(title(), GameAssets.getInstance().labelTahoma18Style);
		titleLabel.setColor(Color.YELLOW);
		titleLabel.setWidth(getWidth());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(0, getHeight() - 50);
		addActor(titleLabel);
		ActionButton closeButton = new PopupCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		closeButton.setPosition(getWidth() - closeButton.getWidth() / 2, getHeight() - closeButton.getHeight() / 2 + 3);
		addActor(closeButton);
	}

	/** The rows, from the top left, replace the previous list. */
	void setList(Table table) {
		if (scrollPane != null) game.removeActorLater(scrollPane);
		table.align(Align.topLeft);
		scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setSize(310, getHeight() - 80);
		scrollPane.setPosition(getWidth() / 2 - scrollPane.getWidth() / 2, 15);
		addActor(scrollPane);
	}
}
