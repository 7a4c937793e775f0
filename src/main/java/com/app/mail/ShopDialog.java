/*
 * Dialog whose perform() supplies a CreateTableDialog as the content that BaseDialog centres and
 * adds.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class ShopDialog extends BaseDialog {

	public ShopDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
		
		
	}

	@Override
	public void perform() {
		content = new CreateTableDialog(game, this);
		
	}
}
