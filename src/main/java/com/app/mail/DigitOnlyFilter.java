/*
 * Phone-field filter that accepts only the characters '0' through '9', so spaces, '+' and '-' are
 * rejected as they are typed.
 */
package com.app.mail;

import com.app.ui.style.TextFieldFilter;
import com.app.ui.style.TextInput;

class DigitOnlyFilter implements TextFieldFilter {
    final PlayerInfoPanel owner;
    
    DigitOnlyFilter(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    @Override
    public boolean accept(TextInput field, char c) {
        return c >= '0' && c <= '9';
    }
}
