/*
 * Click listener on the whole slot panel. Any click inside the panel runs the base ClickListener
 * handling and then starts the slide-out hide.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotClickListener extends ClickListener {
    final SlotPanel panelSlot;

    SlotClickListener(SlotPanel slotPanel) {
        this.panelSlot = slotPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panelSlot.hide();
    }
}
