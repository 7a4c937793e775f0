/*
 * A single-line text input. setText filters and stores the text; draw paints the background, then
 * the text or hint, then a cursor drawable while focused; a touch listener gives the field the
 * stage's keyboard focus. Focus is kept on the Stage rather than in a field, so hasFocus and
 * setEnabled ask the stage each time. The cursor is an index into text and setText resets it to 0.
 */
package com.app.ui.style;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A one-line text field drawn with a ThemeStyle: background, text (or the hint while empty) and,
 * while it holds the keyboard focus, overBackground as the cursor. Text is written through
 * setText, usually by the on-screen keyboard; the filter drops characters it rejects.
 */
public class TextInput extends Widget {
	private ThemeStyle style;
	private String text = "";
	private String hint;
	private boolean passwordMode;
	private char passwordCharacter = '*';
	/**
	 * setText resets this to 0 and setCursorPosition caps it at the text length, so draw's
	 * substring(0, cursor) never runs past the end.
	 */
	private int cursor;
	private TextFieldFilter filter;
	private boolean focusable = true;
	private boolean disabled;
	/**
	 * Reused by each draw call to measure the text before the cursor, instead of creating a new
	 * layout every frame.
	 */
	private final GlyphLayout layout = new GlyphLayout();

	public TextInput(String text, ThemeStyle style) {
		this.style = style;
		// No filter is set yet at this point, so the initial text is kept whole.
		setText(text);
		// The size comes from the background's minimum size; with no background the field starts
		// at 0 by 0.
		setSize(getPrefWidth(), getPrefHeight());
		addListener(new FocusListener());
	}

	public String getText() {
		return text;
	}

	/** Keeps only the characters the filter accepts and puts the cursor at the start. */
	public void setText(String str) {
		// With a digit-only filter, "a1b2" becomes "12"; a null filter keeps every character.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (filter == null || filter.accept(this, c)) sb.append(c);
		}
		text = sb.toString();
		// The cursor goes back to 0 whatever the new length, so it cannot point past a shorter
		// text.
		cursor = 0;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getHintText() {
		return hint;
	}

	public void setPasswordMode(boolean passwordMode) {
		this.passwordMode = passwordMode;
	}

	public boolean isPasswordField() {
		return passwordMode;
	}

	public void setPasswordCharacter(char c) {
		passwordCharacter = c;
	}

	public int getCursorPosition() {
		return cursor;
	}

	public void setCursorPosition(int cursor) {
		// Capped at the text length: with "abc", a request for 10 becomes 3.
		this.cursor = Math.min(cursor, text.length());
	}

	public void setFilter(TextFieldFilter filter) {
		this.filter = filter;
	}

	public ThemeStyle getStyle() {
		return style;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	/** A disabled field loses and no longer takes the keyboard focus. */
	public void setEnabled(boolean enabled) {
		disabled = !enabled;
		Stage stage = getStage();
		// Focus is dropped only if this field holds it; enabling the field again does not restore
		// focus.
		if (disabled && stage != null && stage.getKeyboardFocus() == this) stage.setKeyboardFocus(null);
	}

	private boolean hasFocus() {
		Stage stage = getStage();
		return stage != null && stage.getKeyboardFocus() == this;
	}

	private String displayText() {
		if (!passwordMode) return text;
		StringBuilder sb = new StringBuilder();
		// One mask character per text character, so "abc" shows as "***" with the default mask.
		for (int i = 0; i < text.length(); i++) sb.append(passwordCharacter);
		return sb.toString();
	}

	@Override
	public float getPrefWidth() {
		return style.background == null ? 0 : style.background.getMinWidth();
	}

	@Override
	public float getPrefHeight() {
		return style.background == null ? 0 : style.background.getMinHeight();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		boolean focused = hasFocus();
		// Disabled takes priority over focused, and each falls back to the plain background when
		// its own drawable is missing.
		Drawable bg = disabled && style.disabledBackground != null ? style.disabledBackground
				: focused && style.focusedBackground != null ? style.focusedBackground : style.background;
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX(), y = getY(), left = 0;
		if (bg != null) {
			bg.draw(batch, x, y, getWidth(), getHeight());
			// The text starts after the drawn background's left padding, or at the widget's left
			// edge when there is no background.
			left = bg.getLeftWidth();
		}
		BitmapFont font = style.normalFont;
		// The baseline is placed so capital letters are centred vertically in the widget.
		float textY = y + getHeight() / 2 + font.getCapHeight() / 2;
		Color fontColor = style.fontColor == null ? Color.WHITE : style.fontColor;
		// The font's alpha is multiplied by the actor's and the parent's alpha, so the text fades
		// with the widget.
		font.setColor(fontColor.r, fontColor.g, fontColor.b, fontColor.a * color.a * parentAlpha);
		String shown = displayText();
		// The hint shows only while the text is empty and the field is not focused.
		if (shown.length() == 0 && hint != null && !focused) font.draw(batch, hint, x + left, textY);
		else font.draw(batch, shown, x + left, textY);
		if (focused && !disabled && style.overBackground != null) {
			// The cursor's x is the width of the shown text up to the cursor, so in password mode
			// it is measured over the mask characters.
			layout.setText(font, shown.substring(0, cursor));
			style.overBackground.draw(batch, x + left + layout.width, textY - font.getLineHeight() + font.getDescent() / 2,
					style.overBackground.getMinWidth(), font.getLineHeight());
		}
	}

	/** Takes the keyboard focus on touch, unless the field is disabled or not focusable. */
	class FocusListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if (focusable && !disabled && getStage() != null) getStage().setKeyboardFocus(TextInput.this);
			// Returning false leaves the event unhandled, so this listener receives no touchUp or
			// drag for that touch.
			return false;
		}
	}
}
