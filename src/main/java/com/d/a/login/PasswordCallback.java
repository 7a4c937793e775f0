/*
 * A keyboard callback for the password field whose perform method takes no action.
 */
package com.d.a.login;

import com.app.ui.listener.Callback;

class PasswordCallback implements Callback {
    final PasswordClickListener parent;

    PasswordCallback(PasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void perform() {

    }
}
