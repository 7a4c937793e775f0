/*
 * Click handling for a friend row. A click clears the select-all box, flips the row's own checkbox
 * and adds or removes the friend id in the panel's selection list. Pressing scales the row to 0.9
 * and releasing restores it.
 */
package com.d.a.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CellClickListener extends ClickListener {
    final FriendCell cell;

    CellClickListener(FriendCell cell) {
        this.cell = cell;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // Any single-row click drops select-all to unchecked but leaves other rows' states and ids
        // as they are.
        cell.panel.selectAll.setChecked(false);
        // The row's checkbox has touch disabled, so it is toggled here instead. setChecked does
        // not call onToggle.
        cell.checkBox.setChecked(!cell.checkBox.isChecked());
        cell.checkBox.checkedImage.setVisible(cell.checkBox.isChecked());

        // ArrayList.remove(Object) drops only the first matching id.
        if (cell.checkBox.isChecked())
            cell.panel.getSelectedIds().add(cell.friendId);
        else
            cell.panel.getSelectedIds().remove(cell.friendId);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Shrinks only when the press was accepted. The row's origin is centred, so it shrinks
        // around its middle.
        boolean handled = super.touchDown(event, x, y, pointer, button);
        if (handled) cell.setScale(.9f);
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        cell.setScale(1f);
    }
}
