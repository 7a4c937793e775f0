/*
 * Shows the loading splash while the asset manager loads, moving a bar and a percentage toward its
 * progress each frame. When loading finishes it connects, registers handlers and initialises
 * shared assets once each. It then polls each frame until the connection reports connected; at
 * that point it notifies the platform services, builds GameScreen, stores it in game.config and
 * switches to it.
 */
package com.cymetec.app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.game.config.GameConfig;
import com.d.a.net.Connection;
import com.d.a.ui.GameState;

public class LoadingScreen extends BaseScreen {
	/**
	 * barWidth is the bar's length at full progress, and progress is the eased fraction shown,
	 * from 0 up to 0.99.
	 */
	float barWidth = 0, progress = 0;
	boolean loadingDone = false, soundStarted = false;

	private Stage stage;
    Image background, loadingIcon;
	Image barImage;

	Label  percentLabel;
    public NinePatch barPatch;
    Label hotlineLabel;
	public LoadingScreen(GameApp game) {
		super(game);

        stage = new Stage(viewport);
        GameState.getInstance().game = game;


        /* INITIAL ASSETS SCREEN CONFIG */
       
        background  = new Image(new Texture(Gdx.files.internal("data/loading.png")));
        background.setSize(800, 480);

        
        loadingIcon  = new Image(new Texture(Gdx.files.internal("data/load1.png")));

        barPatch = new NinePatch(new Texture(Gdx.files.internal("data/load2.png")));
        barImage = new Image(barPatch);

        BitmapFont font1 = new BitmapFont(Gdx.files.internal("font/fonttahoma/tahoma18.fnt"));
        font1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
     
        Label.LabelStyle style1 = new Label.LabelStyle(font1, Color.WHITE);
        
        Label.LabelStyle style2 = new Label.LabelStyle(font1, Color.WHITE);

        hotlineLabel = new Label("Hotline: ", style2);

        percentLabel = new Label("Đang tải dữ liệu...1%", style1);
        percentLabel.setAlignment(Align.center);

        // The first bar texture is disposed and reloaded with 15-pixel left and right stretch
        // borders, so the ends keep their shape as the width changes.
        barPatch.getTexture().dispose();
        barPatch = new NinePatch(new Texture(Gdx.files.internal("data/load2.png")),15,15,0,0);
        barImage = new Image(barPatch);
        barWidth = 383;

        hotlineLabel.setPosition(background.getX()+20, background.getY(Align.top)-11-hotlineLabel.getHeight());

        // The phone number from soundPlayer is used when non-empty; otherwise
        // GameConfig.supportPhone is shown.
        if(game.soundPlayer.getPhone().length()>0)
            hotlineLabel.setText("Hotline: "+game.soundPlayer.getPhone());
        else
            hotlineLabel.setText("Hotline: "+GameConfig.supportPhone);



        loadingIcon.setPosition(background.getX(Align.center)-loadingIcon.getWidth()/2f + 20,90);

        barImage.setWidth(20);
        barImage.setPosition(loadingIcon.getX()-1, loadingIcon.getY()+1-0);
		
		percentLabel.setPosition(barImage.getX()+96, barImage.getY()-25);

        /* ADDINGS IMAGE AND LABELS */
        stage.addActor(background);
        stage.addActor(loadingIcon);
		stage.addActor(percentLabel);
        stage.addActor(hotlineLabel);

	}

	@Override
	protected void act(float delta) {
		super.act(delta);

		stage.act();

        /*  LOADING PROCESS */
		progress = Interpolation.linear.apply(progress, game.assets.getProgress(), 0.1f);

        // Above 0.93 the value is pinned at 0.99, so the bar stays short of full and the label
        // reads 99%.
        if(progress > 0.93){
            progress = 0.99f;
        }
        // The bar appears once progress passes 0.1. Re-adding an actor already in the stage moves
        // it to the end of the stage's children, so it is drawn last.
        if(progress > 0.1)
       		 stage.addActor(barImage);
		barImage.setWidth(barWidth * progress);
        percentLabel.setText((int)(progress * 100) + "%");

        // update() keeps returning true once loading ends; the flags make connect, registerHandlers and
        // initAssets run once only.
        if (game.assets.update()) {
	        if (!loadingDone) {
            	Connection.getInstance().connect(null);
                game.screenController.registerHandlers();
            	loadingDone = true;
	        }
	        if (!soundStarted) {

                GameAssets.getInstance().initAssets(game.assets);
	        	soundStarted = true;
			}
            // This check repeats every frame after loading, and the screen swap happens in the
            // first frame that sees a connection.
            if(Connection.getInstance().connected) {
                game.platformServices.onConnected();
                game.platformServices.onPause2();

                game.config = new GameScreen(game);
                game.setScreen(game.config);
            }
        }

	}

	@Override
	protected void draw(float delta) {
		/* DRAW ASSETS SCREEN IN CAMERA */
		stage.draw();

	}

	@Override
	public void show() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}


	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

	}

}
