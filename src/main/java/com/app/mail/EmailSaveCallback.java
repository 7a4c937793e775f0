/*
 * Given to keyboard.show by EmailSaveListener; perform does nothing, so EmailEditButton does the
 * saving.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class EmailSaveCallback implements Callback {
    final EmailSaveListener owner;
    
    EmailSaveCallback(EmailSaveListener outer) {
        owner = outer;
    }
    
    @Override
    public void perform() {
    }
}
