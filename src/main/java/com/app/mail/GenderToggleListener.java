/*
 * Click listener on RegisterDialog's gender background that flips gender between 0 and 1, swapping
 * the icon region and the label text together.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

class GenderToggleListener extends ClickListener {
	final RegisterDialog owner;
	private final Label genderLabel;
	GenderToggleListener(RegisterDialog owner, Label genderLabel) {
		this.owner = owner;
		this.genderLabel = genderLabel;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// From 0, the state buildUi leaves with the "nu" icon, a click shows "nam" and sets 1. Any
		// other value, not only 1, resets to 0.
		if (this.owner.gender == 0) {
			this.owner.genderIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("nam")));
			this.genderLabel.setText("Nam");
			this.owner.gender = 1;
		} else {
			this.owner.genderIcon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("nu")));
			this.genderLabel.setText("Nữ");
			this.owner.gender = 0;
		}

	}
}
