/*
 * No-op Callback passed to the keyboard when the username field is tapped. Its perform method does
 * nothing.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class EmptyCallback implements Callback {
    final UsernameFieldListener listener;

    EmptyCallback(UsernameFieldListener l) {
        this.listener = l;
    }

    @Override
    public void perform() {
    }
}
