package com.d.a.controller;

/**
 * Sends the account-registration SMS the server asked for, as PhonePromptAction does.
 */
class RegisterAction extends PhonePromptAction {

    RegisterAction(GameMessageHandler handler, String text, String number) {
        super(handler, text, number);
    }
}
