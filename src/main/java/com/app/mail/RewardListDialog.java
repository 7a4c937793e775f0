package com.app.mail;

import java.util.ArrayList;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.RewardItem;

/**
 * The reward list: one row per reward with its name, description and value.
 */
public class RewardListDialog extends AnimatedPopup {
	Image background;
	ScrollPane scrollPane;

	public RewardListDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgbangxephang2"));
		background.setSize(335, 366);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		Label titleLabel = new Label("PHẦN THƯỞNG", GameAssets.getInstance().labelTahoma18Style);
		titleLabel.setColor(Color.YELLOW);
		titleLabel.setWidth(getWidth());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(0, getHeight() - 50);
		addActor(titleLabel);
		ActionButton closeButton = new PopupCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		closeButton.setPosition(getWidth() - closeButton.getWidth() / 2, getHeight() - closeButton.getHeight() / 2 + 3);
		addActor(closeButton);
	}

	/**
	 * The list replaces the previous one.
	 */
	public void setItems(ArrayList<RewardItem> items) {
		if (scrollPane != null) game.removeActorLater(scrollPane);
		Table table = new Table();
		table.align(Align.topLeft);
		for (RewardItem item : items) {
			Label nameLabel = new Label(item.name, GameAssets.getInstance().labelTahoma16Style);
			nameLabel.setColor(Color.YELLOW);
			Label valueLabel = new Label(item.value, GameAssets.getInstance().labelTahoma16Style);
			Label descriptionLabel = new Label(item.description, GameAssets.getInstance().labelTahoma14Style);
			descriptionLabel.setWrap(true);
			table.add(nameLabel).left().expandX().pad(4, 10, 0, 0);
			table.add(valueLabel).right().pad(4, 0, 0, 10);
			table.row();
			table.add(descriptionLabel).colspan(2).width(290).left().pad(0, 10, 4, 0);
			table.row();
		}
		scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setSize(310, getHeight() - 80);
		scrollPane.setPosition(getWidth() / 2 - scrollPane.getWidth() / 2, 15);
		addActor(scrollPane);
	}
}
