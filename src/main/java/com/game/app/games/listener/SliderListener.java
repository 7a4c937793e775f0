/*
 * Lets the player named in GameState slide a card vertically and dismiss it. touchDown records the
 * touch's height relative to the slots' parent. touchDragged moves the card within a third of its
 * height and hides it past that, sending a no-payload packet once the first three slot items are
 * all hidden.
 */
package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class SliderListener extends ClickListener {
  private ChoiceGroup slots;
  
  private Card button;
  
  public float dragOffset;
  
  PlayerSeat screen;
  
  public SliderListener(final PlayerSeat screen, final ChoiceGroup chargeSlots, final Card card) {
    this.slots = chargeSlots;
    this.button = card;
    this.screen = screen;
  }
  
  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    super.clicked(event, x, y);
  }
  
  @Override
  public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return super.touchDown(event, x, y, pointer, button); 
    // Saved at touch-down so later drags move the card by the pointer's travel rather than jumping
    // to the touch point. Touches from other players keep the previous offset.
    this.dragOffset = event.getStageY() - this.slots.getParent().getY();
    return super.touchDown(event, x, y, pointer, button);
  }
  
  @Override
  public void touchDragged(final InputEvent event, final float x, final float y, final int pointer) {
    int c = 0;
    super.touchDragged(event, x, y, pointer);
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    // Sliding runs only while the card's index is outside 0 to 51.
    if (this.button.getCardIndex() < 0 || this.button.getCardIndex() >= 52) {
      // Location is the pointer's travel since touch-down. With a card 90 high the limit is 30, so
      // a travel of 20 sets y to 20 and a travel of 35 hides the card.
      float location = event.getStageY() - this.dragOffset - this.slots.getParent().getY();
      // Dragging beyond a third of the card height dismisses it
      if (location > -Card.getCardHeight() / 3.0F && location < 
        Card.getCardHeight() / 3.0F) {
        this.button.setY(location);
      } else {
        this.button.setVisible(false);
        this.button.setVisible(false);
        for (int i = 0; i < 3; i++) {
          if (!this.slots.getItem(i).isVisible())
            c++; 
        } 
        if (c == 3)
          PacketSender.sendNoPayloadE(); 
      } 
    } 
  }
}
