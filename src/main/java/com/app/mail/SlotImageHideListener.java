/*
 * Click listener on the slot panel's dimming image. A click on the dim layer runs the base
 * handling and then slides the panel off to the left.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotImageHideListener extends ClickListener {
    final SlotPanel panelSlot;

    SlotImageHideListener(SlotPanel slotPanel) {
        this.panelSlot = slotPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panelSlot.hide();
    }
}
