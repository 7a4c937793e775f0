/*
 * Click handler for CheckBox: flips the checked field, syncs the tick image and then calls
 * onToggle, so the hook sees the new state.
 */
package com.d.a.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CheckBoxListener extends ClickListener {
    final CheckBox owner;

    CheckBoxListener(CheckBox owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        owner.checked = !owner.checked;
        owner.checkedImage.setVisible(owner.checked);
        owner.onToggle();
    }
}
