/*
 * Final step of SlotPanel.show. Once the slide-in ends, it sets opened so that isOpen returns
 * true, then completes immediately.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Action;

class SlotShowAction extends Action {
    final SlotPanel panelSlot;

    SlotShowAction(SlotPanel slotPanel) {
        this.panelSlot = slotPanel;
    }

    @Override
    public boolean act(float delta) {
        this.panelSlot.opened = true;
        return true;
    }
}
