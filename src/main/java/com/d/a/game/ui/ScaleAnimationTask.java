/*
 * Card flip: sets the card's index, notifies GameState, then squeezes the card to zero width and
 * grows it back over 0.6 seconds.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.d.a.ui.GameState;
import com.chat.ui.Card;

class ScaleAnimationTask
  implements Runnable
{
  final GameTable table;
  private final Card card;
  private final int index;

  ScaleAnimationTask(GameTable paramGameTable, Card paramCard, int paramInt)
  {
    this.table = paramGameTable;
    this.card = paramCard;
    this.index = paramInt;
  }

  @Override
  public void run()
  {
    float targetScaleX = this.card.getScaleX();
    float scaleY = this.card.getScaleY();
    // A card caught mid-flip, for example scaleX 0.3 with scaleY 1.0, grows back to 1.0 rather
    // than to 0.3.
    if (targetScaleX < 0.8F)
      targetScaleX = scaleY;
    this.card.setCardIndex(this.index);
    GameState.getInstance().onCardMoved();
    this.card.setScale(0.0F, scaleY);
    // Clearing first stops an earlier flip from running alongside this one.
    this.card.clearActions();
    this.card.addAction(Actions.scaleTo(targetScaleX, scaleY, 0.6F));
  }
}
