/*
 * GameTable screen that adds a start button, hidden at first, during onInit and hides it again on
 * each round reset.
 */
package com.d.a.game.ui;

import com.app.ui.listener.GameAssets;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

public class TableScreen extends GameTable
{
  public ActionButton startButton;
  public ActionButton readyButton;
  public boolean roundEnded;

  public TableScreen(GameScreen paramGameScreen)
  {
    super(paramGameScreen);
  }

  @Override
  public void onInit()
  {
    super.onInit();
    this.startButton = new StartGameButton(this, "Bắt đầu", GameAssets.getInstance().mainAtlas.findRegion("button_mau_cam"));
    this.startButton.setVisible(false);
    addActor(this.startButton);
  }

  @Override
  public void onRoundReset()
  {
    // The parent reset runs first. startButton is only created in onInit, so onInit must run
    // before any reset.
    super.onRoundReset();
    this.startButton.setVisible(false);
  }
}
