/*
 * On toggle, rebuilds the selection from scratch: clears selectedIds and sets each FriendCell in
 * the grid to the select-all state. It adds each cell's id only when checked, so unchecking leaves
 * the list empty and only the current page is affected.
 */
package com.d.a.friends;

import com.badlogic.gdx.scenes.scene2d.Actor;

class SelectAllCheckBox extends CheckBox {
    final FriendPanel panel;

    SelectAllCheckBox(FriendPanel panel, String s) {
        super(s);
        this.panel = panel;
    }

    @Override
    public void onToggle() {
        panel.selectedIds.clear();
        for (Actor child : panel.grid.getChildren()) {
            if (child instanceof FriendCell) {
                FriendCell cell = (FriendCell) child;

                cell.checkBox.setChecked(panel.selectAll.isChecked());

                if (panel.selectAll.isChecked())
                    panel.selectedIds.add(cell.friendId);
            }
        }
    }
}
