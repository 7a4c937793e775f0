package com.app.ui.style;

/**
 * Decides which characters a TextInput accepts.
 */
public interface TextFieldFilter {
	boolean accept(TextInput field, char c);
}
