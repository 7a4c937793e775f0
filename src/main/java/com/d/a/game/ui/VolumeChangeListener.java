/*
 * Slider listener that copies the bet slider's value into the table's bet each time the slider
 * changes.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class VolumeChangeListener extends ChangeListener
{
  final BetTable table;

  VolumeChangeListener(BetTable paramBetTable)
  {
    this.table = paramBetTable;
  }

  @Override
  public void changed(ChangeListener.ChangeEvent paramChangeEvent, Actor paramActor)
  {
    // The int cast drops the fraction, so a slider value of 2.9 becomes a bet of 2.
    this.table.setBet((long)(int)this.table.betSlider.getValue());
  }
}
