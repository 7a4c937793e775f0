/*
 * Base for the modal dialogs. The constructor sizes the dialog to 800 by 480, adds a translucent
 * backdrop whose click listener is a CloseClickListener, and then calls the abstract perform().
 * Subclasses use perform() to assign content, which the constructor then centres and adds as the
 * foreground popup.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public abstract class BaseDialog extends Dialog {
	public abstract void perform();
	
	public boolean shown = false;
	protected boolean closable = true;
	protected GameApp game;
	protected AnimatedPopup content;
	public BaseDialog(WindowStyle windowStyle, GameApp game) {
		super("", windowStyle);
		this.game = game;
		this.setSize(800, 480);
		closable = true;
		Image bk = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting"));
		bk.setSize(900, 580);
		bk.setColor(bk.getColor().r, bk.getColor().g, bk.getColor().b, 0.9f);
		// 400 − 450 and 240 − 290 both give −50, so the 900 by 580 backdrop overhangs the dialog
		// by 50 on every side.
		bk.setPosition(400-bk.getWidth()/2, 240-bk.getHeight()/2);
		bk.addListener(new CloseClickListener(this));
		Group g = new Group();
		g.setSize(800, 480);
		g.addActor(bk);
		this.add(g);
		// Runs inside the superclass constructor, before any subclass constructor body. perform()
		// must assign content, because the next line dereferences it.
		perform();
		content.setPosition(getWidth()/2-content.getWidth()/2, getHeight()/2-content.getHeight()/2);
		addActor(content);
	}
	
	
	

	
	
	/**
	 * closeAfter, show and hide only queue their task through postRunnable; nothing happens
	 * until a later frame.
	 */
	public void closeAfter(float time)
	{
		Gdx.app.postRunnable(new DelayedScreenShow(this, time));
		
	}
	public void show()
	{
		Gdx.app.postRunnable(new SceneSwitchTask(this));
		
	}
	@Override
	public void hide()
	{
		Gdx.app.postRunnable(new DismissTask(this));
	}
}
