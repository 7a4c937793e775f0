/*
 * Runs after a ClearAndAnimateTask's action and sets the done and reset buttons only for row 0.
 * Other rows finish with no side effects.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.scenes.scene2d.Action;

class VisibilityAction extends Action {
  final ClearAndAnimateTask host;
  
  private final int index;
  
  private final boolean showBack;
  
  VisibilityAction(final ClearAndAnimateTask _host, final int index, final boolean showBack) {
    this.host = _host;
    this.index = index;
    this.showBack = showBack;
  }
  
  @Override
  public boolean act(final float delta) {
    if (this.index == 0) {
      if (!this.host.owner.submitted) {
        // While the round is open, the two buttons are exclusive: showBack true shows reset and
        // hides done, and false does the reverse. Submitted or finished hides both.
        if (!this.host.owner.finished) {
          this.host.owner.doneButton.setVisible(!this.showBack);
          this.host.owner.resetButton.setVisible(this.showBack);
        } else {
          this.host.owner.doneButton.setVisible(false);
          this.host.owner.resetButton.setVisible(false);
        } 
      } else {
        this.host.owner.doneButton.setVisible(false);
        this.host.owner.resetButton.setVisible(false);
      } 
      return true;
    } 
    return true;
  }
}
