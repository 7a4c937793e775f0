/*
 * Labelled button tied to a BetTable that sends one packet through PacketSender.sendShortSixty on
 * every onClick, without reading any table state.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class ChooseGameButton extends ActionButton
{
  final BetTable table;

  ChooseGameButton(BetTable paramBetTable, String paramString, TextureRegion paramTextureRegion, BitmapFont paramBitmapFont, Color paramColor)
  {
    super(paramString, paramTextureRegion, paramBitmapFont, paramColor);
    this.table = paramBetTable;
  }

  @Override
  public void onClick()
  {
    PacketSender.sendShortSixty();
  }
}
