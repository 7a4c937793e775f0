/*
 * A non-interactive bet chip: a chip image with an amount label beside it inside a half-scale
 * group. updateChip stores the amount, picks the chip texture by comparing it against multiples of
 * GameState's baseBet, and hides the chip at zero. Otherwise it queues an UpdateLabelTask so the
 * label text is set later on the render thread.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;

public class BetChip extends Group {
	private long amount;
	private Group chipGroup = new Group();
	private Image chipImage;
	Label amountLabel;

	public BetChip() {
		addActor(chipGroup);

		chipImage = new Image(GameAssets.getInstance().chipRegions[0][0]);
		addActor(chipImage);

		amountLabel = new Label("100k", GameAssets.getInstance().labelMoneyYellowStyle);
		amountLabel.setWidth(56);
		amountLabel.setHeight(40);
		amountLabel.setAlignment(Align.left);

		// Height is the label height plus the chip image height. Width comes from the 56-pixel
		// label only, because the image is placed at negative x, left of the origin.
		setSize(amountLabel.getWidth(), amountLabel.getHeight() + chipImage.getHeight());

		chipGroup.addActor(amountLabel);
		chipGroup.setScale(0.5f);

		chipImage.setPosition(-chipImage.getWidth(), getHeight() / 2 - chipImage.getHeight() / 2);
		chipGroup.setPosition(chipImage.getX() + chipImage.getWidth(),
				chipImage.getY() + chipImage.getHeight() / 2 - chipGroup.getHeight() * 0.5f / 2f + 5);

		setTouchable(Touchable.disabled);
	}

	public long getAmount() {
		return amount;
	}

	/**
	 * Only stores the value; the texture, visibility and label stay as they are until updateChip
	 * runs.
	 */
	public void setAmount(long amount) {
		this.amount = amount;
	}

	public void updateChip(long amount) {
		this.amount = amount;
		TextureRegionDrawable chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][4]);
		// Bands are checked from the highest down and the first match wins. With baseBet 100, an
		// amount of 700 fails >2000 and >1000 but passes >500, which gives region [0][2]. Amounts
		// at or below baseBet use region [0][0].
		if (amount > GameState.getInstance().baseBet * 20L)
			chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][4]);
		else if (amount > GameState.getInstance().baseBet * 10L)
			chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][3]);
		else if (amount > GameState.getInstance().baseBet * 5L)
			chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][2]);
		else if (amount > GameState.getInstance().baseBet * 1L)
			chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][1]);
		else
			chipText = new TextureRegionDrawable(GameAssets.getInstance().chipRegions[0][0]);

		chipImage.setDrawable(chipText);

		if (this.amount == 0) {
			setVisible(false);
			return;
		} else {
			setVisible(true);
			Gdx.app.postRunnable(new UpdateLabelTask(this, amount));
		}
	}

}
