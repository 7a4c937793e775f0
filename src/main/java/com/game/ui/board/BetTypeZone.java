/*
 * Draws one bet-type zone: a background, a stack of four chip images whose mix follows the type
 * given, a multiplier label, a hidden spinning highlight and two money labels. The constructor
 * lays these out, zeroes both counters through reset(), then attaches a BetTypeZoneListener that
 * shows pressedRegion while touched and calls the subclass's onBet() on click. The amount and
 * total counters change only through the add, set and reset methods, each of which rewrites its
 * label.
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

public abstract class BetTypeZone extends Group {

  TextureRegion normalRegion;
  
  TextureRegion pressedRegion;
  
  Image background;
  Image highlight;
  Label multiplierLabel;
  Label amountLabel;
  Label totalLabel;
  private long amount;
  private long total;

  public BetTypeZone(int type) {
    this.normalRegion = GameAssets.getInstance().mainAtlas.findRegion("cuanho");
    this.pressedRegion = GameAssets.getInstance().mainAtlas.findRegion("cuanho2");
    this.background = new Image(this.normalRegion);
    addActor(this.background);
    // The group takes the background's size, so every later position, including the label widths,
    // is relative to it.
    setSize(background.getWidth(), background.getHeight());

    // Types 1 and 2 stack four identical images (doRegion or trangRegion) with a 1:10 label; types
    // 3 and 4 stack one image of one region under three of the other with a 1:3 label. Any other
    // type adds no images and leaves multiplierLabel null.
    switch (type) {
    case 1:
      Image oneOne = new Image(GameAssets.getInstance().doRegion);
      oneOne.setPosition(10.0F, 10.0F);
      addActor(oneOne);

      Image oneTwo = new Image(GameAssets.getInstance().doRegion);
      // Each image sits 1 unit above the previous one's top, e.g. with 15-high images the y values
      // are 10, 26, 42, 58.
      oneTwo.setPosition(10.0F, oneOne.getY() + oneOne.getHeight() + 1.0F);
      addActor(oneTwo);

      Image oneThree = new Image(GameAssets.getInstance().doRegion);
      oneThree.setPosition(10.0F, oneTwo.getY() + oneTwo.getHeight() + 1.0F);
      addActor(oneThree);

      Image oneFour = new Image(GameAssets.getInstance().doRegion);
      oneFour.setPosition(10.0F, oneThree.getY() + oneThree.getHeight() + 1.0F);
      addActor(oneFour);

      multiplierLabel = new Label("1:10", GameAssets.getInstance().labelTahoma16Style);
      
      multiplierLabel.setColor(Color.YELLOW);
      addActor(multiplierLabel);
      // Vertically centred: with a zone 80 high and a label 20 high, y = 40 - 10 = 30.
      multiplierLabel.setPosition(30.0F, getHeight() / 2.0F - multiplierLabel.getHeight() / 2.0F);
      break;
    case 2:
      Image twoOne = new Image(GameAssets.getInstance().trangRegion);
      twoOne.setPosition(10.0F, 10.0F);
      addActor(twoOne);

      Image twoTwo = new Image(GameAssets.getInstance().trangRegion);
      twoTwo.setPosition(10.0F, twoOne.getY() + twoOne.getHeight() + 1.0F);
      addActor(twoTwo);

      Image twoThree = new Image(GameAssets.getInstance().trangRegion);
      twoThree.setPosition(10.0F, twoTwo.getY() + twoTwo.getHeight() + 1.0F);
      addActor(twoThree);

      Image twoFour = new Image(GameAssets.getInstance().trangRegion);
      twoFour.setPosition(10.0F, twoThree.getY() + twoThree.getHeight() + 1.0F);
      addActor(twoFour);

      this.multiplierLabel = new Label("1:10", GameAssets.getInstance().labelTahoma16Style);
      this.multiplierLabel.setColor(Color.YELLOW);
      addActor(this.multiplierLabel);
      this.multiplierLabel.setPosition(30.0F, getHeight() / 2.0F - this.multiplierLabel.getHeight() / 2.0F);
      break;
    case 3:
    	 Image threeOne = new Image(GameAssets.getInstance().trangRegion);
	      threeOne.setPosition(10.0F, 10.0F);
	      addActor(threeOne);

      Image threeTwo = new Image(GameAssets.getInstance().doRegion);
      threeTwo.setPosition(10.0F, threeOne.getY() + threeOne.getHeight() + 1.0F);
      addActor(threeTwo);

      Image threeThree = new Image(GameAssets.getInstance().doRegion);
      threeThree.setPosition(10.0F, threeTwo.getY() + threeTwo.getHeight() + 1.0F);
      addActor(threeThree);

      Image threeFour = new Image(GameAssets.getInstance().doRegion);
      threeFour.setPosition(10.0F, threeThree.getY() + threeThree.getHeight() + 1.0F);
      addActor(threeFour);

      this.multiplierLabel = new Label("1:3", GameAssets.getInstance().labelTahoma16Style);
      this.multiplierLabel.setColor(Color.YELLOW);
      addActor(this.multiplierLabel);
      this.multiplierLabel.setPosition(30.0F, getHeight() / 2.0F - this.multiplierLabel.getHeight() / 2.0F);
      break;
    case 4:
      Image fourOne = new Image(GameAssets.getInstance().doRegion);
      fourOne.setPosition(10.0F, 10.0F);
      addActor(fourOne);

      Image fourTwo = new Image(GameAssets.getInstance().trangRegion);
      fourTwo.setPosition(10.0F, fourOne.getY() + fourOne.getHeight() + 1.0F);
      addActor(fourTwo);

      Image fourThree = new Image(GameAssets.getInstance().trangRegion);
      fourThree.setPosition(10.0F, fourTwo.getY() + fourTwo.getHeight() + 1.0F);
      addActor(fourThree);

      Image fourFour = new Image(GameAssets.getInstance().trangRegion);
      fourFour.setPosition(10.0F, fourThree.getY() + fourThree.getHeight() + 1.0F);
      addActor(fourFour);

      this.multiplierLabel = new Label("1:3", GameAssets.getInstance().labelTahoma16Style);
      this.multiplierLabel.setColor(Color.YELLOW);
      addActor(this.multiplierLabel);
      this.multiplierLabel.setPosition(30.0F, getHeight() / 2.0F - this.multiplierLabel.getHeight() / 2.0F);
    }

    this.highlight = new Image(GameAssets.getInstance().mainAtlas.findRegion("winxocdia"));
    // Scaled to 80% before setOrigin, so the rotation centre is taken from the scaled size.
    this.highlight.setSize(this.highlight.getWidth() * 0.8F, this.highlight.getHeight() * 0.8F);
    this.highlight.setOrigin(Align.center);
    this.highlight.getColor().a = 0.7F;
    // The group is still at (0, 0) here, so its centre in parent coordinates equals its local
    // centre and the highlight lands in the middle of the zone.
    this.highlight.setPosition(this.getX(Align.center), this.getY(Align.center), Align.center);
    // Spins one full turn every 2 seconds with no end; setHighlighted only toggles visibility.
    this.highlight.addAction(Actions.forever(Actions.rotateBy(360.0F, 2.0F)));
    this.highlight.setVisible(false);
    addActor(this.highlight);

    this.amountLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
    this.amountLabel.setColor(Color.WHITE);
    this.amountLabel.setWidth(getWidth());
    // Top-aligned, full-width and centred text; totalLabel mirrors it 2 units above the bottom
    // edge.
    this.amountLabel.setPosition(0.0F, getHeight() - this.amountLabel.getHeight());
    this.amountLabel.setAlignment(Align.center);
    addActor(this.amountLabel);

    this.totalLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
    this.totalLabel.setColor(Color.valueOf("F26D36"));
    this.totalLabel.setWidth(getWidth());
    this.totalLabel.setPosition(0.0F, 2.0F);
    this.totalLabel.setAlignment(Align.center);
    addActor(this.totalLabel);

    // Replaces the placeholder label text with 0 for both counters right after construction.
    reset();

    addListener(new BetTypeZoneListener(this));
  }

  /**
   * Called by BetTypeZoneListener on every click; each subclass decides whether to send a bet
   * packet.
   */
  public abstract void onBet();

  /**
   * Adds to the running amount and shows it through formatMoney; a negative addition lowers it.
   */
  public void addAmount(long addition) {
    this.amount += addition;
    this.amountLabel.setText(String.valueOf(GameState.formatMoney(this.amount)));
  }

  public void setHighlighted(boolean active)
  {
    this.highlight.setVisible(active);
  }

  /**
   * Writes a plain 0 with String.valueOf rather than formatMoney, unlike the add and set methods.
   */
  public void reset() {
    this.amount = 0L;
    this.amountLabel.setText(String.valueOf(this.amount));

    this.total = 0L;
    this.totalLabel.setText(this.total + "");
  }

  public void addTotal(long addition) {
    this.total += addition;
    this.totalLabel.setText(GameState.formatMoney(this.total) + "");
  }

  /**
   * Overwrites the amount rather than adding to it; the label is formatted the same way as in
   * addAmount.
   */
  public void setAmount(long amount) {
    this.amount = amount;
    this.amountLabel.setText(String.valueOf(GameState.formatMoney(this.amount)));
  }

  public void setTotal(long total) {
    this.total = total;
    this.totalLabel.setText(GameState.formatMoney(this.total) + "");
  }
}
