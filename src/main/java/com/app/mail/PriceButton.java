/*
 * A clickable group that shows an image, a red price label at its top right and a unit label
 * centered along the bottom. Subclasses supply onClicked(), which PriceButtonListener calls on a
 * click. That listener also shrinks the group while it is pressed.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;

public abstract class PriceButton extends Group {

	public float scale = 0.8f;

	Image image;
	public Label priceLabel;
	public Label unitLabel;

	public PriceButton(TextureRegion region, String price, String unit) {
		image = new Image(region);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		// With the origin at the center, the listener's setScale shrinks the group around its
		// middle.
		setOrigin(getWidth() / 2, getHeight() / 2);

		// The price follows "+ ", so a price of 50 reads "+ 50".
		priceLabel = new Label("+ " + price, GameAssets.getInstance().labelTahoma22Style);
		// The group is still at 0,0 here, so the label lands flush right and 5 units above a flush
		// top. For example, with a 100x60 image and a 30x20 label it sits at (70, 45).
		priceLabel.setPosition(getX(Align.right) - priceLabel.getPrefWidth(), getY(Align.top) - priceLabel.getPrefHeight() + 5);
		addActor(priceLabel);
		priceLabel.setColor(Color.RED);

		// A unit of 10 reads "10 USD".
		unitLabel = new Label(unit + " USD", GameAssets.getInstance().labelTahoma22Style);
		unitLabel.setPosition(getX(Align.center) - unitLabel.getPrefWidth() / 2, 1);
		addActor(unitLabel);

		this.addListener(new PriceButtonListener(this));
	}

	public abstract void onClicked();

}
