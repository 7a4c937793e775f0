/*
 * Runnable that tears down a BetTable's bet dialog by removing each dialog actor that exists from
 * its parent, then clears unusedFlag.
 */
package com.d.a.game.ui;

class ClearActorsTask implements Runnable
{
  final BetTable table;

  ClearActorsTask(BetTable paramBetTable)
  {
    this.table = paramBetTable;
  }

  @Override
  public void run()
  {
    if (this.table.betSlider != null)
      this.table.betSlider.remove();
    if (this.table.amountLabel != null)
      this.table.amountLabel.remove();
    if (this.table.titleLabel != null)
      this.table.titleLabel.remove();
    if (this.table.okButton != null)
      this.table.okButton.remove();
    if (this.table.dialogFrame != null)
      this.table.dialogFrame.remove();
    if (this.table.closeButton != null)
      this.table.closeButton.remove();
    if (this.table.numberPlate != null)
      this.table.numberPlate.remove();
    // FaceLoginButton builds the dialog only while this flag is false, so clearing it lets the
    // next click build the dialog again.
    this.table.unusedFlag = false;
  }
}
