package com.app.mail;

import java.util.ArrayList;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.ServerInfo;

/**
 * Players who can be invited to the table: a row per player with name, money and a "Mời" button.
 */
public class InvitePanel extends AnimatedPopup {
	Image background;
	ScrollPane scrollPane;

	public InvitePanel(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgbangxephang2"));
		background.setSize(335, 366);
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		Label titleLabel = new Label("MỜI CHƠI", GameAssets.getInstance().labelTahoma18Style);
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
	 * The list replaces the previous one; items hold the player's name and, in host, the money text.
	 */
	public void setItems(ArrayList<ServerInfo> items) {
		if (scrollPane != null) game.removeActorLater(scrollPane);
		Table table = new Table();
		table.align(Align.topLeft);
		for (int i = 0; i < items.size(); i++) {
			Group row = new Group();
			row.setSize(300, 48);
			Label nameLabel = new Label(items.get(i).name, GameAssets.getInstance().labelTahoma16Style);
			nameLabel.setPosition(10, 24);
			Label moneyLabel = new Label(items.get(i).host, GameAssets.getInstance().labelTahoma16Style);
			moneyLabel.setColor(Color.YELLOW);
			moneyLabel.setPosition(10, 2);
			ActionButton inviteButton = new InvitePlayerButton(items.get(i).name, GameAssets.getInstance().mainAtlas.findRegion("Button_OK"));
			inviteButton.setPosition(row.getWidth() - inviteButton.getWidth(), row.getHeight() / 2 - inviteButton.getHeight() / 2);
			row.addActor(nameLabel);
			row.addActor(moneyLabel);
			row.addActor(inviteButton);
			table.add(row).size(row.getWidth(), row.getHeight());
			table.row();
		}
		scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setSize(310, getHeight() - 80);
		scrollPane.setPosition(getWidth() / 2 - scrollPane.getWidth() / 2, 15);
		addActor(scrollPane);
	}
}
