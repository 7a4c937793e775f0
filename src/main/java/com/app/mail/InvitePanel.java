package com.app.mail;

import java.util.ArrayList;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.ServerInfo;

/**
 * Players who can be invited to the table: a row per player with name, money and a "Mời" button.
 */
public class InvitePanel extends ListPopup {

	public InvitePanel(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	String title() {
		return "MỜI CHƠI";
	}

	/**
	 * The list replaces the previous one; items hold the player's name and, in host, the money text.
	 */
	public void setItems(ArrayList<ServerInfo> items) {
		Table table = new Table();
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
		setList(table);
	}
}
