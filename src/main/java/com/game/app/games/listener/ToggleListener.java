/*
 * Flips one card face up or down on a click from the player named in GameState. Unless the table
 * reports hasWon, it first turns every face-up selected slot card face down.
 */
package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.m.samtable.TableScreen;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class ToggleListener extends ClickListener {
  private ChoiceGroup slots;
  
  private Card card;
  
  private TableScreen table;
  
  PlayerSeat screen;
  
  public ToggleListener(final PlayerSeat screen, final TableScreen chargeTable, final ChoiceGroup chargeSlots, 
      final Card chargeButton) {
    this.slots = chargeSlots;
    this.card = chargeButton;
    this.table = chargeTable;
    this.screen = screen;
  }
  
  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    super.clicked(event, x, y);
    // The old face is read before the loop. So clicking a face-down card leaves it the only
    // face-up one, and clicking a face-up card leaves it face down even if the loop already turned
    // it.
    boolean state = this.card.faceUp;
    if (!this.table.hasWon)
      for (int i = 0; i < this.slots.getSelectedCount(); i++) {
        if (this.slots.getItem(i).faceUp)
          this.slots.getItem(i).setFaceUp(false); 
      }  
    this.card.setFaceUp(!state);
  }
}
