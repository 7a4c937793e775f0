/*
 * A BaseDialog whose content is a GameRankingDialog. setResults passes a list of results to that
 * dialog's showRanking and does not call show().
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.cymetec.app.GameApp;
import com.d.a.game.ResultInfo;

import java.util.ArrayList;

public class GameRankingBox extends BaseDialog {

	public GameRankingBox(WindowStyle style, GameApp game) {
		super(style, game);
	}

	@Override
	public void perform() {
		this.content =  new GameRankingDialog(game, this);
	}
	
	
	public void setResults(ArrayList<ResultInfo> results){
		((GameRankingDialog)content).showRanking(results);
	}

}
