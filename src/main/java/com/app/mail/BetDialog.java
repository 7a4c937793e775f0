/*
 * Bet amount dialog: a slider whose range is split into equal bands, one band per allowed bet
 * step, with the chosen step shown in a box above it and sent when OK is pressed. buildUi creates
 * the frame, title, amount box and buttons. reloadAmounts must run after buildUi, because it reads
 * background and amountLabel; it fetches the steps from RewardTable by room type and balance, then
 * rebuilds the slider and the parallel threshold list. SliderListener maps each slider move
 * through amountFor into selectedAmount, which OkButton2 sends.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.RewardTable;
import com.d.a.ui.GameState;

import java.util.ArrayList;

public class BetDialog extends AnimatedPopup {
	protected Image background;
	protected Image amountBox;
	protected Label titleLabel;
	private ActionButton closeButton;
	Slider slider;
	Label amountLabel;
	private ActionButton okButton;
	/**
	 * Amount that OkButton2 sends; reloadAmounts resets it to the first step and SliderListener
	 * updates it on every slider move.
	 */
	long selectedAmount = 1000;
	/**
	 * Cac buoc muc cuoc
	 */
	ArrayList<Long> amountSteps = new ArrayList<Long>();
	/**
	 * Parallel to amountSteps: entry i is the exclusive upper slider value for step i, and the
	 * last entry equals the slider maximum.
	 */
	ArrayList<Integer> stepThresholds = new ArrayList<Integer>();

	/**
	 * Returns the step whose band contains value. With 4 steps the thresholds are 25000, 50000,
	 * 75000 and 100000, so 1000 gives step 0 and 30000 gives step 1.
	 */
	public long amountFor(long value) {
		if (stepThresholds != null && stepThresholds.size() > 0) {
			for (int i = 0; i < stepThresholds.size(); i++) {
				if (value < stepThresholds.get(i))
					return amountSteps.get(i);
			}
			// The slider maximum is never below the last threshold, so this branch maps it to the
			// top step; with no thresholds the method returns 0.
			if (value == slider.getMaxValue()) {
				return amountSteps.get(amountSteps.size() - 1);
			}
		}
		return 0;
	}

	public BetDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		// Khung nen
		background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);

		// Khung tong so tien
		amountBox = new Image(GameAssets.getInstance().mainAtlas.findRegion("Button_so4"));
		amountBox.setSize(150, 35);
		// The amount box is centred horizontally and sits 15 above the vertical middle of the
		// frame.
		amountBox.setPosition(background.getX() + background.getWidth() / 2 - amountBox.getWidth() / 2, background.getY()
				+ background.getHeight() / 2 + 15);
		addActor(amountBox);

		titleLabel = new Label("Đặt Tiền Cược", GameAssets.getInstance().labelTahoma22Style);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setWidth(background.getWidth());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(background.getX() + background.getWidth() / 2 - titleLabel.getWidth() / 2, background.getY()
				+ background.getHeight() - 35);
		addActor(titleLabel);

		amountLabel = new Label("1000", GameAssets.getInstance().labelTahoma20Style);
		amountLabel.setColor(Color.WHITE);
		amountLabel.setSize(150, 35);
		amountLabel.setAlignment(Align.center);
		amountLabel.setPosition(amountBox.getX(Align.center) - amountLabel.getWidth() / 2,
				amountBox.getY(Align.center) - amountLabel.getHeight() / 2);
		addActor(amountLabel);

		okButton = new OkButton2(this,"OK", GameAssets.getInstance().mainAtlas.findRegion("Button_OK"));
		okButton.setPosition(background.getX(Align.center) - okButton.getWidth() / 2, background.getY() + 22);
		addActor(okButton);

		closeButton = new CloseButton2(this,GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// The close button hangs half its width past the right edge, 10 below the top corner.
		closeButton.setPosition(background.getX() + background.getWidth() - closeButton.getWidth() / 2, background.getY()
				+ background.getHeight() - closeButton.getHeight() / 2 - 10);
		addActor(closeButton);
	}

	public void reloadAmounts() {
		if (amountSteps != null) {
			amountSteps.clear();
		} else {
			amountSteps = new ArrayList<Long>();
		}
		// Removes the previous slider so that repeated reloads do not stack sliders on the dialog.
		game.removeActorLater(slider);
		if (GameState.getInstance().roomType == 1) {
			long maxBet = GameState.getInstance().player.chipBalance;
			// The reward list is cloned, so the code below works on its own list rather than on
			// RewardTable's.
			amountSteps = (ArrayList<Long>) RewardTable.getInstance().rewardsFor(1, maxBet).clone();
		} else {
			long maxBet = GameState.getInstance().player.xuBalance;
			amountSteps = (ArrayList<Long>) RewardTable.getInstance().rewardsFor(0, maxBet).clone();
		}
		if (amountSteps == null) {
			amountSteps = new ArrayList<Long>();
			amountSteps.add(1000L);
			amountSteps.add(10000L);
			amountSteps.add(100000L);
			amountSteps.add(1000000L);
		}
		// The label and the selected amount both start at the lowest step, so OK sends that step
		// if the slider is never moved.
		amountLabel.setText("" + GameState.formatMoney(amountSteps.get(0)));
		selectedAmount = amountSteps.get(0);
		// The range is 1000 to 100000 with step 0.1; the slider starts at its minimum, which falls
		// in the first band and matches selectedAmount.
		slider = new Slider(1000, 100000, 0.1f, false, GameAssets.getInstance().mainSkin, "taoban-horizontal");
		slider.setWidth(300f);
		slider.setPosition(background.getX() + background.getWidth() / 2 - slider.getWidth() / 2, amountLabel.getY() - 60);
		int steps = amountSteps.size();
		if (stepThresholds != null) {
			stepThresholds.clear();
		} else {
			stepThresholds = new ArrayList<Integer>();
		}
		// Chia thanh truot thanh cac doan bang nhau, moi doan ung voi mot muc cuoc
		for (int i = 0; i < steps - 1; i++) {
			// Threshold (i+1)*max/steps is computed in float and truncated to int, which gives
			// equal-width bands.
			stepThresholds.add((int) (((i + 1) * slider.getMaxValue() / steps)));
		}
		stepThresholds.add((int) slider.getMaxValue());
		slider.addListener(new SliderListener(this));
		addActor(slider);
	}

}
