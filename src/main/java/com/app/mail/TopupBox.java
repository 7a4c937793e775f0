package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.LabelInfo;
import com.d.a.game.Level;

import java.util.ArrayList;

public class TopupBox extends BaseDialog {

	public TopupBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content = new TopupScreen(game, this);
	}

	/**
	 * The tab index goes to onTabChanged before show() is called.
	 */
	public void open(int tab){
		((TopupScreen)content).onTabChanged(tab);
		show();
	}

	/**
	 * Unlike open, this and setLabels update the screen without calling show().
	 */
	public void showLevels(GameApp game2, ArrayList<Level> levels) {
		((TopupScreen)content).infoPanel.showLevels(game2, levels);
		
	}
	public void setLabels(ArrayList<LabelInfo> labelInfos) {
		((TopupScreen)content).populateCardList(labelInfos);
	}
}
