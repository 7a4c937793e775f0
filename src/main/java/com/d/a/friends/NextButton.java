/*
 * Moves to the next page unless already on the last, where page is pinned to pageCount. Either way
 * it rebuilds the grid, which clears the selection.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class NextButton extends ActionButton {
    final FriendPanel panel;

    NextButton(FriendPanel panel, TextureRegion region) {
        super(region);
        this.panel = panel;
    }

    @Override
    public void onClick() {
        if (panel.page < panel.pageCount) {
            panel.page++;
            panel.updatePageLabel(panel.page, panel.pageCount);
        } else
            panel.page = panel.pageCount;

        panel.refreshGrid();
    }
}
