/*
 * Lays out four chip buttons in a row with a spinning ring behind the selected one; each chip's
 * click handler calls moveSpinnerTo and updates the shared active flags and the table's value.
 */
package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;

public class ChipSelector extends Group {

  BettingTable game;
  Image spinner;
  public ValueButton chipOne;
  public ValueButton chipTwo;
  public ValueButton chipThree;
  public ValueButton chipFour;
  
  public ChipSelector(BettingTable game) {
    this.game = game;
    this.spinner = new Image(GameAssets.getInstance().mainAtlas.findRegion("muccuocxoay"));
    // The ring is offset by (-7, -6.5) from a chip's corner; moveSpinnerTo keeps this same offset,
    // and this start position sits on chipOne.
    spinner.setPosition(0 - 7, 0 - 6.5F);
    // Added before the chips, so the chips draw on top of the ring.
    addActor(this.spinner);
    spinner.setOrigin(Align.center);
    spinner.addAction(Actions.forever(Actions.rotateBy(360.0F, 2.0F)));

    chipOne = new ChipOneButton(this, GameAssets.getInstance().mainAtlas.findRegion("muccuoc1"));
    chipOne.setPosition(0, 0);
    addActor(chipOne);

    chipTwo = new ChipTwoButton(this, GameAssets.getInstance().mainAtlas.findRegion("muccuoc2"));
    chipTwo.setPosition(chipOne.getX() + chipOne.getWidth() + 5, 0);
    addActor(chipTwo);

    chipThree = new ChipThreeButton(this, GameAssets.getInstance().mainAtlas.findRegion("muccuoc3"));
    chipThree.setPosition(chipTwo.getX() + chipTwo.getWidth() + 5, 0);
    addActor(chipThree);

    chipFour = new ChipFourButton(this, GameAssets.getInstance().mainAtlas.findRegion("muccuoc4"));
    chipFour.setPosition(chipThree.getX() + chipThree.getWidth() + 5, 0);
    addActor(chipFour);

    // Assumes four equal-width chips: four widths plus three 5-unit gaps, e.g. 4 * 40 + 15 = 175.
    setSize(chipOne.getWidth() * 4.0F + 15.0F, chipOne.getHeight());
  }

  public void moveSpinnerTo(ValueButton button) {
    spinner.setPosition(button.getX() - 7, button.getY() - 6.5F);
  }
}
