/*
 * Final step of SlotPanel.hide. Once the slide-out ends, it makes the panel invisible and clears
 * opened, then completes immediately.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Action;

class SlotHideAction extends Action {
    final SlotPanel panelSlot;

    SlotHideAction(SlotPanel slotPanel) {
        this.panelSlot = slotPanel;
    }

    @Override
    public boolean act(float delta) {
        this.panelSlot.setVisible(false);
        this.panelSlot.opened = false;
        return true;
    }
}
