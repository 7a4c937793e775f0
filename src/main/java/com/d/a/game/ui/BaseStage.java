/*
 * Stage sharing the owning GameScreen's viewport, keeping that screen in levelContext, with a
 * helper that fades the whole stage in.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymetec.app.screen.GameScreen;

public class BaseStage
  extends Stage
{
  public GameScreen levelContext;

  public BaseStage(GameScreen paramGameScreen)
  {
    super(paramGameScreen.viewport);
    this.levelContext = paramGameScreen;
  }

  public void fadeInOut()
  {
    // Alpha jumps to 0 first, so the second action tweens it from 0 back to 1 over 0.5 seconds.
    addAction(Actions.alpha(0.0F));
    addAction(Actions.alpha(1.0F, 0.5F));
  }
}
