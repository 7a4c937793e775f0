/*
 * Callback handed to the keyboard for the password field; perform does nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PasswordDoneCallback implements Callback {
    final PasswordNextListener owner;

    PasswordDoneCallback(PasswordNextListener listener) {
        owner = listener;
    }

    @Override
    public void perform() {
    }
}
