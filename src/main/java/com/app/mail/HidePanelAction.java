/*
 * Scene2d action that hides its panel, clears the panel's opened flag and finishes at once by
 * returning true.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Action;

class HidePanelAction extends Action
{
   final ResultPanel owner;
   
   HidePanelAction(ResultPanel owner) { this.owner = owner; }
   
   @Override
   public boolean act(float delta) {
		owner.setVisible(false);
		owner.opened = false;
        return true;
    }
}
