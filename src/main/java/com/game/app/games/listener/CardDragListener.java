/*
 * Lets the player named in GameState swap two cards among seat 0's three rows by dragging.
 * dragStart saves every row's card indices and shows the touched card on topTile. drag moves that
 * tile and highlights the card under its centre. dragStop swaps indices with the highlighted card,
 * then restores the saved rows if any row length is off. The backups, draggedCard and offsets are
 * shared across the three calls, so drag and dragStop rely on dragStart having run for the same
 * gesture.
 */
package com.game.app.games.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.d.a.m.samtable.MauBinhTable;
import com.game.poker.HandEvaluator;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;
import com.chat.ui.Card;

public class CardDragListener extends DragListener {
  MauBinhTable table;
  
  /**
   * Saved card indices for row 2 (5 cards), row 1 (5) and row 0 (3), used by dragStop to roll
   * back. They hold 52 until the first dragStart fills them.
   */
  int[] backup2;
  
  int[] backup1;
  
  int[] backup0;
  
  /**
   * Stays null until a drag passes all of dragStart's checks; dragStop returns early while it is
   * null.
   */
  public Card draggedCard;
  
  Card source;
  
  public float offsetY;
  
  public float offsetX;
  
  PlayerSeat screen;
  
  public CardDragListener(final PlayerSeat screen, final Card charge, final MauBinhTable chargeTable) {
    this.source = charge;
    this.table = chargeTable;
    this.screen = screen;
    this.backup2 = new int[5];
    this.backup1 = new int[5];
    this.backup0 = new int[3];
    int i;
    for (i = 0; i < 5; i++) {
      this.backup2[i] = 52;
      this.backup1[i] = 52;
    } 
    for (i = 0; i < 3; i++)
      this.backup0[i] = 52; 
  }
  
  /**
   * Redraws the three chi marks from current row contents: mark 1 from row 2, mark 2 from row 1,
   * mark 3 from row 0. It then sets the base image with the same three-way compareHands test as
   * CheckCompletionButton.
   */
  public void commitMove() {
    this.table.showChiMark(1, 
        HandEvaluator.getHandType(this.table.seats[0].extraHands[2].getAllIds()));
    this.table.showChiMark(2, 
        HandEvaluator.getHandType(this.table.seats[0].extraHands[1].getAllIds()));
    this.table.showChiMark(3, 
        HandEvaluator.getHandType(this.table.seats[0].extraHands[0].getAllIds()));
    if (HandEvaluator.compareHands(this.table.seats[0].extraHands[1].getAllIds(), this.table.seats[0]
          .extraHands[2].getAllIds()) || 
        HandEvaluator.compareHands(this.table.seats[0].extraHands[0].getAllIds(), this.table.seats[0]
          .extraHands[1].getAllIds()) || 
        HandEvaluator.compareHands(this.table.seats[0].extraHands[0].getAllIds(), this.table.seats[0]
          .extraHands[2].getAllIds())) {
      this.table.showBaseImage(true);
    } else {
      this.table.showBaseImage(false);
    } 
  }
  
  @Override
  public void drag(final InputEvent event, final float x, final float y, final int pointer) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    super.drag(event, x, y, pointer);
    // Only the first pointer moves the tile, and only while row 2 holds 5 cards and the done
    // button is showing, the same gates dragStart applies.
    if (pointer > 0)
      return; 
    if (this.table.seats[0].extraHands[2].getSelectedCount() < 5)
      return; 
    if (!this.table.doneButton.isVisible())
      return; 
    // Subtracting the saved offsets keeps the grab point under the pointer: a pointer at (200,
    // 150) with offsets (30, 40) places the tile at (170, 110).
    this.table.seats[0].topTile.setPosition(x - this.offsetX, y - this.offsetY);
    // Highlight the card lying under the centre of the dragged tile
    for (int i = 0; i < this.table.seats[0].extraHands.length; i++) {
      for (int j = 0; j < this.table.seats[0].extraHands[i].getSelectedCount(); j++) {
        Card item = this.table.seats[0].extraHands[i].getItem(j);
        float mouseX = this.table.seats[0].topTile.getX(1), mouseY = 
          this.table.seats[0].topTile.getY(1);
        // Card positions are lifted one level by adding the parent's position, matching the space
        // topTile is placed in. The bounds test is strict, so a centre exactly on an edge does not
        // highlight.
        float cardX = item.getParent().getX() + item.getX();
        float cardY = item.getParent().getY() + item.getY();
        if (mouseX > cardX && mouseX < cardX + Card.getCardWidth() && 
          mouseY > cardY && 
          mouseY < cardY + Card.getCardHeight()) {
          item.setHighlighted(true);
        } else {
          item.setHighlighted(false);
        } 
      } 
    } 
  }
  
  @Override
  public void dragStart(final InputEvent event, final float x, final float y, final int pointer) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    // Every card is made visible before the checks below, so a card hidden by an earlier drag
    // reappears even when this drag is rejected.
    for (int i = 0; i < this.table.seats[0].extraHands.length; i++) {
      for (int j = 0; j < this.table.seats[0].extraHands[i].getSelectedCount(); j++)
        this.table.seats[0].extraHands[i].getItem(j).setVisible(true); 
    } 
    if (this.table.seats[0].extraHands[2].getSelectedCount() < 5)
      return; 
    if (!this.table.doneButton.isVisible())
      return; 
    if (pointer > 0)
      return; 
    // Snapshot of every row's card indices taken before anything moves; dragStop restores these if
    // the swap leaves a row the wrong length.
    int c;
    for (c = 0; c < 5; c++)
      this.backup2[c] = this.table.seats[0].extraHands[2].getItem(c).getCardIndex(); 
    for (c = 0; c < 5; c++)
      this.backup1[c] = this.table.seats[0].extraHands[1].getItem(c).getCardIndex(); 
    for (c = 0; c < 3; c++)
      this.backup0[c] = this.table.seats[0].extraHands[0].getItem(c).getCardIndex(); 
    this.table.seats[0].topTile.clearActions();
    // topTile is placed over the touched card in parent-adjusted coordinates and given the same
    // card index, so the card appears to lift off while the original is hidden.
    this.table.seats[0].topTile.setPosition(
        this.source.getX() + this.source.getParent().getX(), 
        this.source.getY() + this.source.getParent().getY());
    this.offsetY = y - this.table.seats[0].topTile.getY();
    this.offsetX = x - this.table.seats[0].topTile.getX();
    this.table.seats[0].topTile.setCardIndex(this.source.getCardIndex());
    this.table.seats[0].topTile.setVisible(true);
    this.draggedCard = this.source;
    this.source.setVisible(false);
    super.dragStart(event, x, y, pointer);
  }
  
  @Override
  public void dragStop(final InputEvent event, final float x, final float y, final int pointer) {
    if (!this.screen.getName().equals(GameState.getInstance().player.userName))
      return; 
    super.dragStop(event, x, y, pointer);
    if (pointer > 0)
      return; 
    // This gate checks row 0 for 3 cards, while drag and dragStart check row 2 for 5.
    if (this.table.seats[0].extraHands[0].getSelectedCount() < 3)
      return; 
    if (!this.table.doneButton.isVisible())
      return; 
    if (this.draggedCard == null)
      return; 
    this.draggedCard.setVisible(true);
    if (this.table.seats[0].topTile != null) {
      this.table.seats[0].topTile.setVisible(false);
      for (int i = 0; i < this.table.seats[0].extraHands.length; i++) {
        for (int j = 0; j < this.table.seats[0].extraHands[i].getSelectedCount(); j++) {
          Card item = this.table.seats[0].extraHands[i].getItem(j);
          if (item.isHighlighted()) {
            // Swap the dragged card with the highlighted one and animate the tile back
            item.setHighlighted(false);
            // Worked swap: dropping card index 7 on a highlighted index 20 leaves the dragged card
            // at 20, the highlighted card at 7 and topTile at 20. topTile then glides to the
            // dragged card's spot in 0.15 seconds, and ReturnCardTask shows the real card again.
            int selectedIndex = item.getCardIndex();
            int translatedIndex = this.table.seats[0].topTile.getCardIndex();
            this.draggedCard.setCardIndex(selectedIndex);
            item.setCardIndex(translatedIndex);
            this.table.seats[0].topTile.setCardIndex(selectedIndex);
            GameState.getInstance().onCardMoved();
            this.table.seats[0].topTile.clearActions();
            this.table.seats[0].topTile.setVisible(true);
            this.draggedCard.setVisible(false);
            MoveToAction firstMove = Actions.moveTo(
                this.draggedCard.getX() + this.draggedCard.getParent().getX(), 
                this.draggedCard.getY() + this.draggedCard.getParent().getY(), 0.15F);
            RunnableAction endSequence = Actions.run(new ReturnCardTask(this));
            this.table.seats[0].topTile.addAction(Actions.sequence(firstMove, endSequence));
            commitMove();
            break;
          } 
        } 
      } 
      if (this.table.seats[0].topTile != null)
        this.table.seats[0].topTile.setHighlighted(false); 
      if (this.draggedCard != null)
        this.draggedCard.setHighlighted(false); 
      // All rows are unchecked, then their lengths are checked against 3, 5 and 5. Any mismatch
      // restores the three dragStart snapshots; otherwise each row is re-selected from its own
      // current ids.
      this.table.seats[0].extraHands[0].setAllChecked(false);
      this.table.seats[0].extraHands[1].setAllChecked(false);
      this.table.seats[0].extraHands[2].setAllChecked(false);
      if (this.table.seats[0].extraHands[0].getAllIds().length != 3 || 
        this.table.seats[0].extraHands[1].getAllIds().length != 5 || 
        this.table.seats[0].extraHands[2].getAllIds().length != 5) {
        this.table.seats[0].extraHands[0].setSelection(this.backup0);
        this.table.seats[0].extraHands[1].setSelection(this.backup1);
        this.table.seats[0].extraHands[2].setSelection(this.backup2);
        if (this.table.seats[0].topTile != null)
          this.table.seats[0].topTile.setVisible(false); 
      } else {
        this.table.seats[0].extraHands[0].setSelection(this.table.seats[0].extraHands[0].getAllIds());
        this.table.seats[0].extraHands[1].setSelection(this.table.seats[0].extraHands[1].getAllIds());
        this.table.seats[0].extraHands[2].setSelection(this.table.seats[0].extraHands[2].getAllIds());
        if (this.table.seats[0].topTile != null)
          this.table.seats[0].topTile.setVisible(false); 
      } 
    } 
  }
}
