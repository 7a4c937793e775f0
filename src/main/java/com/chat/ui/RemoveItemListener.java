/*
 * Handles a click on ItemButtonGroup by opening the message box reached through the seat's table
 * and levelContext. The box is titled "Thông Báo" and asks, in Vietnamese, whether to remove the
 * item for a quoted cost, with EmptyConfirmCallback as its handler. The cost and its unit both
 * come from the first entry of game.tiles, so that list must be non-empty when the click arrives.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.mail.MessageBox;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

class RemoveItemListener extends ClickListener {
    final ItemButtonGroup owner;
    private final PlayerSeat item;

    RemoveItemListener(ItemButtonGroup owner, PlayerSeat item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        MessageBox item2 = this.item.table.levelContext.messageBox;
        StringBuilder builder = new StringBuilder();
        int i = this.item.phase;
        // Cost is the first item's count (its price) times phase. Level 0 reads "Xu", anything else
        // "Chip". Example: 100 × 3 shows 300.
        item2.show(builder.append("Bạn có muốn gỡ vật phẩm này với ").append(GameState.formatMoney((long) (this.item.table.levelContext.game.tiles.get(0).count * i))).append(" ").append(this.item.table.levelContext.game.tiles.get(0).level == 0 ? "Xu" : "Chip").append(" không?").toString(), "Thông Báo", new EmptyConfirmCallback(this));
    }
}
