package com.d.a.controller;

/**
 * Sends the password-recovery SMS the server asked for, as PhonePromptAction does.
 */
class ResetPasswordAction extends PhonePromptAction {

    ResetPasswordAction(GameMessageHandler handler, String text, String number) {
        super(handler, text, number);
    }
}
