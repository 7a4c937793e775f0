/*
 * Fills a ListPopup titled "PHẦN THƯỞNG" with rewards. setItems lays out each reward as two table
 * rows and hands the table to setList, which swaps it into the scroll pane.
 */
package com.app.mail;

import java.util.ArrayList;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.cymetec.app.GameApp;
import com.d.a.game.RewardItem;

/**
 * The reward list: one row per reward with its name, description and value.
 */
public class RewardListDialog extends ListPopup {

	public RewardListDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	String title() {
		return "PHẦN THƯỞNG";
	}

	/**
	 * The list replaces the previous one.
	 */
	public void setItems(ArrayList<RewardItem> items) {
		// An empty list gives an empty table, which still replaces the old list.
		Table table = new Table();
		for (RewardItem item : items) {
			Label nameLabel = new Label(item.name, GameAssets.getInstance().labelTahoma16Style);
			nameLabel.setColor(Color.YELLOW);
			Label valueLabel = new Label(item.value, GameAssets.getInstance().labelTahoma16Style);
			Label descriptionLabel = new Label(item.description, GameAssets.getInstance().labelTahoma14Style);
			descriptionLabel.setWrap(true);
			// First row: the name sits on the left and takes the spare width, which pushes the
			// value to the right edge, with 10 px padding on each side.
			table.add(nameLabel).left().expandX().pad(4, 10, 0, 0);
			table.add(valueLabel).right().pad(4, 0, 0, 10);
			table.row();
			// Second row: the description spans both columns and wraps at 290 px, so it fits
			// inside the 310 px scroll pane.
			table.add(descriptionLabel).colspan(2).width(290).left().pad(0, 10, 4, 0);
			table.row();
		}
		setList(table);
	}
}
