/*
 * CheckBox whose toggle hook does nothing; its FriendCell sets its state from the row's click
 * listener.
 */
package com.d.a.friends;

class ChoiceCheckBox extends CheckBox {
    final FriendCell cell;

    ChoiceCheckBox(FriendCell cell, String text) {
        super(text);
        this.cell = cell;
    }

    @Override
    public void onToggle() {

    }
}
