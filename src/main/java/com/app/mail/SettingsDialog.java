/*
 * Dialog holding a LoadingScreen. closable is set to false only after BaseDialog's constructor has
 * built the content.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class SettingsDialog extends BaseDialog {

	public SettingsDialog(WindowStyle windowStyle, GameApp game) {
		super(windowStyle, game);
		closable = false;
	}

	@Override
	public void perform() {
		content = new LoadingScreen(game, this);
		
	}
	
}
