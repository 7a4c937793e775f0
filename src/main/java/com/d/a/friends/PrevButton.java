/*
 * Moves to the previous page unless already on the first, where page is pinned to 0. Either way it
 * rebuilds the grid and clears the selection.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class PrevButton extends ActionButton {
    final FriendPanel panel;

    PrevButton(FriendPanel panel, TextureRegion region) {
        super(region);
        this.panel = panel;
    }

    @Override
    public void onClick() {
        if (panel.page > 0) {
            panel.page--;
            panel.updatePageLabel(panel.page, panel.pageCount);
        } else
            panel.page = 0;

        panel.refreshGrid();
    }
}
