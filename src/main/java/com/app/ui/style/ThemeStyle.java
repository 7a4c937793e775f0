/*
 * Holds the drawables, fonts and colours for a themed widget. The no-argument constructor leaves
 * every field null.
 */
package com.app.ui.style;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ThemeStyle {
	public Drawable background;
	public Drawable overBackground;
	public BitmapFont normalFont;
	public Color fontColor;
	public Drawable disabledBackground;
	public BitmapFont titleFont;
	public Color titleColor;
	public Drawable focusedBackground;
	public Drawable checkedBackground;
	public Color hoverColor;
	public Color disabledColor;
	
	public ThemeStyle()
	{
		
	}
	public ThemeStyle(BitmapFont normalFont,
					Color c, Drawable overBg, 
					Drawable disableBg, Drawable normalBg)
	{
		this.background = normalBg;
		this.overBackground = overBg;
		this.normalFont = normalFont;
		this.fontColor = c;
		this.disabledBackground = disableBg;
		// The normal background doubles as the focused one. The title, checked, hover and
		// disabled-colour fields stay null.
		this.focusedBackground = normalBg;
		
	}
}
