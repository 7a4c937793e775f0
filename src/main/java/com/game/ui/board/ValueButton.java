/*
 * Shows a button made of an image and a centered red label with a formatted money value. Clicks
 * reach the subclass's onClicked through OwnerClickListener, and setValue keeps the label text in
 * step with the stored value.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;

public abstract class ValueButton extends Group {

	public boolean active = false;

	private long value = 0;
	public Image image;
	public Label label;

	public ValueButton(TextureRegion region) {

		image = new Image(region);
		addActor(image);

		// The group takes the image's size, so the label, sized from the group, covers the image
		// and centers its text on it.
		setSize(image.getWidth(), image.getHeight());

		label = new Label("" + GameState.formatMoney(value), GameAssets.getInstance().labelTahoma12Style);
		label.setWidth(getWidth());
		label.setHeight(getHeight());
		label.setAlignment(Align.center);
		label.setColor(Color.RED);
		addActor(label);

		addListener(new OwnerClickListener(this));
	}

	public abstract void onClicked();

	public void setValue(long value) {
		// The stored value and the label text are updated together, so getValue always matches
		// what is shown.
		this.value = value;

		label.setText("" + GameState.formatMoney(value));
	}

	public long getValue() {
		return value;
	}
}
