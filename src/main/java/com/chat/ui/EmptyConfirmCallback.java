/*
 * Answer handler for RemoveItemListener's message box; perform has an empty body, so confirming
 * runs nothing here.
 */
package com.chat.ui;

import com.app.ui.listener.Callback;

class EmptyConfirmCallback implements Callback {
    final RemoveItemListener owner;

    EmptyConfirmCallback(RemoveItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
    }
}
