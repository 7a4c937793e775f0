/*
 * Draws a single bet zone with a background, a hidden rotating highlight and two money labels,
 * backed by amount and total counters that each label always reflects. The constructor zeroes both
 * through reset() and attaches a BetZoneListener that shows pressedRegion while touched and calls
 * onBet() on click.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;

public abstract class BetZone extends Group {

	TextureRegion normalRegion;
	TextureRegion pressedRegion;
  
	Image background;
	Image highlight;
	
	Label amountLabel;
	Label totalLabel;

	private long amount;
  
	private long total;
  
	public BetZone() {
		normalRegion = GameAssets.getInstance().mainAtlas.findRegion("cuale");
		pressedRegion = GameAssets.getInstance().mainAtlas.findRegion("cuale2");
		background = new Image(normalRegion);
	    addActor(this.background);
	    // Sizing the group to its background fixes the width the labels stretch across and the
	    // centre the highlight uses.
	    setSize(background.getWidth(), background.getHeight());

	    this.highlight = new Image(GameAssets.getInstance().mainAtlas.findRegion("winxocdia"));
	    highlight.setOrigin(Align.center);
	    highlight.getColor().a = 0.7f;
	    // The group sits at (0, 0) during construction, so this centre in parent coordinates is
	    // also the local centre.
	    highlight.setPosition(this.getX(Align.center), this.getY(Align.center), Align.center);
	    // Unlike in BetTypeZone the highlight keeps its full size; it rotates 360 degrees every 2
	    // seconds with no end.
	    highlight.addAction(Actions.forever(Actions.rotateBy(360.0f, 2.0f)));
	    highlight.setVisible(false);
	    addActor(this.highlight);

	    this.amountLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
	    this.amountLabel.setColor(Color.WHITE);
	    this.amountLabel.setWidth(getWidth());
	    this.amountLabel.setPosition(0F, getHeight() - this.amountLabel.getHeight());
	    this.amountLabel.setAlignment(Align.center);
	    addActor(this.amountLabel);

	    this.totalLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
	    this.totalLabel.setColor(Color.valueOf("F26D36"));
	    this.totalLabel.setWidth(getWidth());
	    this.totalLabel.setPosition(0F, 2);
	    this.totalLabel.setAlignment(Align.center);
	    addActor(this.totalLabel);

	    reset();

	    addListener(new BetZoneListener(this));
	  }

	public abstract void onBet();

	public void addAmount(long addition)
	  {
	    this.amount += addition;
	    this.amountLabel.setText(String.valueOf(GameState.formatMoney(this.amount)));
	  }

	public void setHighlighted(boolean active)
	  {
	    this.highlight.setVisible(active);
	  }

	/**
	 * Shows a plain 0 instead of a formatted value; the placeholder label text never survives
	 * construction.
	 */
	public void reset() {
	    this.amount = 0L;
	    this.amountLabel.setText(String.valueOf(this.amount));

	    this.total = 0L;
	    this.totalLabel.setText(this.total + "");
	  }

	/**
	 * Accumulates into total and refreshes the bottom label; setTotal overwrites instead.
	 */
	public void addTotal(long addition) {
	    this.total += addition;
	    this.totalLabel.setText(GameState.formatMoney(this.total) + "");
	  }

	public void setAmount(long amount) {
	    this.amount = amount;
	    this.amountLabel.setText(String.valueOf(GameState.formatMoney(this.amount)));
	  }

	public void setTotal(long total) {
	    this.total = total;
	    this.totalLabel.setText(GameState.formatMoney(this.total) + "");
	  }
  }
