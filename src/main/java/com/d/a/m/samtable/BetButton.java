/*
 * Table button that, when clicked, shows the notify panel of the owning table's level context; it
 * sends nothing itself.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class BetButton extends ActionButton {
	final TienLenTable table;
	BetButton(TienLenTable table,String content,TextureRegion texture)
	{
		super(content,texture);
		this.table = table;
	}
	@Override
	public void onClick()
	{
		table.levelContext.notifyPanel.show();
	}
}
