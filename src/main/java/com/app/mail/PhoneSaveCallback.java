/*
 * Given to keyboard.show by PhoneSaveListener; perform does nothing, so PhoneEditButton does the
 * saving.
 */
package com.app.mail;

import com.app.ui.listener.Callback;

class PhoneSaveCallback implements Callback {
    final PhoneSaveListener owner;
    
    PhoneSaveCallback(PhoneSaveListener outer) {
        owner = outer;
    }
    
    @Override
    public void perform() {
    }
}
