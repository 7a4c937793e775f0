package com.chat.ui;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

/**
 * An image, stretched to the button's size, with an optional centred caption. A click that
 * ButtonClickListener lets through calls onClick. A second drawable can be set and shown with
 * setActive.
 */
public abstract class ActionButton extends Group {
	boolean disabled;
	public int stateFlag;
	Label textLabel;
	private final Image background;
	private Drawable normalDrawable;
	private Drawable selectedDrawable;
	private boolean active;

	public ActionButton(TextureRegion region) {
		background = new Image(region);
		normalDrawable = background.getDrawable();
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		addListener(new ButtonClickListener(this));
	}

	/** The name is the actor name; subclasses read it back with getName. */
	public ActionButton(TextureRegion region, String name) {
		this(region);
		setName(name);
	}

	public ActionButton(String text, TextureRegion region) {
		this(text, region, GameAssets.getInstance().tahoma18Font, Color.WHITE);
	}

	public ActionButton(String text, TextureRegion region, Color color) {
		this(text, region, GameAssets.getInstance().tahoma18Font, color);
	}

	public ActionButton(String text, TextureRegion region, BitmapFont font, Color color) {
		this(region);
		textLabel = new Label(text, new Label.LabelStyle(font, color));
		textLabel.setAlignment(Align.center);
		textLabel.setSize(getWidth(), getHeight());
		addActor(textLabel);
	}

	public void onClick() {
	}

	/** Called on each accepted click before fireAction; a plain button needs nothing here. */
	void press() {
	}

	void fireAction() {
		onClick();
	}

	@Override
	protected void sizeChanged() {
		// turned about its middle, so an arrow rotated half a turn points the other way in place
		setOrigin(getWidth() / 2, getHeight() / 2);
		background.setSize(getWidth(), getHeight());
		if (textLabel != null) textLabel.setSize(getWidth(), getHeight());
	}

	public String getLabel() {
		return textLabel.getText().toString();
	}

	/** Safe from any thread: the label changes on the render thread. */
	public void setLabel(String text) {
		Gdx.app.postRunnable(new SetItemTextTask(this, text));
	}

	public void setAlignment(int align) {
		textLabel.setAlignment(align);
	}

	/** Shows the selected drawable while active, the normal one otherwise. The second flag changes nothing here. */
	public void setActive(boolean active, boolean unused) {
		this.active = active;
		background.setDrawable(active && selectedDrawable != null ? selectedDrawable : normalDrawable);
	}

	public void setSelectedDrawable(Drawable drawable) {
		selectedDrawable = drawable;
		if (active) background.setDrawable(drawable);
	}

	/** Replaces the normal drawable given to the constructor. */
	public void setBackgroundDrawable(Drawable drawable) {
		normalDrawable = drawable;
		if (!active || selectedDrawable == null) background.setDrawable(drawable);
	}

	public void setVariant(int variant) {
		stateFlag = variant;
	}

	/** True disables the button: clicks are ignored until it is called with false. */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
