/*
 * Handles a click from the player named in GameState. It hides hand2 on the seat cast to HintPanel
 * and the done card, and grows the hint from 10% scale over 0.2 seconds. Once the first three slot
 * items are all hidden, it shows the score text and sends a no-payload packet.
 */
package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.m.samtable.LiengTable;
import com.game.levels.HintPanel;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;

public class ScoreClickListener extends ClickListener {
  private ChoiceGroup slots;
  
  private Card button;
  
  private ChoiceGroup source;
  
  private Card hint;
  
  PlayerSeat screen;
  
  public ScoreClickListener(final ChoiceGroup chargeSlots, final Card chargeDoneButton, 
      final ChoiceGroup chargeSource, final Card chargeHint, 
      final PlayerSeat screen) {
    this.slots = chargeSlots;
    this.source = chargeSource;
    this.button = chargeDoneButton;
    this.hint = chargeHint;
    this.screen = screen;
  }
  
  /**
   * Maps a card id to a rank value of 1 to 13 by id modulo 13, so ids 0, 13, 26 and 39 all give 1.
   */
  public int cardValue(final int id) {
    return id % 13 + 1;
  }
  
  public String getScoreText(final int[] ids) {
    if (ids == null)
      return ""; 
    if (LiengTable.allSameRank(ids))
      return "Sáp"; 
    // Cards above 10 count as zero; the last digit of the sum is the score, 0 shown as 10
    int game = 0;
    // Example: values 4, 5 and 6 sum to 15, giving "5 điểm". Values 1, 9 and 12 count 1 + 9 + 0 =
    // 10, giving "10 điểm". An empty array sums to 0 and also gives "10 điểm".
    for (int j = 0; j < ids.length; j++)
      game += (cardValue(ids[j]) > 10) ? 0 : cardValue(ids[j]); 
    return String.valueOf((game % 10 == 0) ? 10 : (game % 10)) + " điểm";
  }
  
  @Override
  public void clicked(final InputEvent event, final float x, final float y) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    super.clicked(event, x, y);
    ((HintPanel)this.screen).hand2.setVisible(false);
    this.button.setVisible(false);
    this.hint.setScale(0.1F);
    this.hint.addAction(Actions.sequence(Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    // Counts how many of the first three slot items are hidden. The score is shown and the packet
    // sent only when all three are.
    int c = 0;
    for (int i = 0; i < 3; i++) {
      if (!this.slots.getItem(i).isVisible())
        c++; 
    } 
    if (c == 3) {
      this.screen.showText(false, false, true, getScoreText(this.source.getSelectedValues()));
      PacketSender.sendNoPayloadE();
    } 
  }
}
