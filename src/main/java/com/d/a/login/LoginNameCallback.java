/*
 * A keyboard callback for the username field whose perform method takes no action.
 */
package com.d.a.login;

import com.app.ui.listener.Callback;

class LoginNameCallback implements Callback {
    final LoginNameClickListener parent;

    LoginNameCallback(LoginNameClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void perform() {

    }
}
