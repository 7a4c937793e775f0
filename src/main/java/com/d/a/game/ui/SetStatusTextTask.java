package com.d.a.game.ui;

class SetStatusTextTask
  implements Runnable
{
  final GameTable table;
  private final byte status;

  SetStatusTextTask(GameTable paramGameTable, byte paramByte)
  {
    this.table = paramGameTable;
    this.status = paramByte;
  }

  @Override
  public void run()
  {
    // Status text shows only when currentIndex is 0; otherwise the label is cleared.
    if (this.table.levelContext.game.currentIndex == 0)
    {
      // status is a signed byte, so it must lie in 0..buttonTexts.length-1.
      this.table.statusLabel.setText(this.table.buttonTexts[this.status]);
      return;
    }
    this.table.statusLabel.setText("");
  }
}
