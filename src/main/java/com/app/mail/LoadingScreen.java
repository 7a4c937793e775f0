package com.app.mail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.cymetec.app.GameApp;

/**
 * Spinner popup that hides its manager after 30 seconds of being shown.
 */
public class LoadingScreen extends AnimatedPopup {

	Sprite spinnerSprite;

	public LoadingScreen(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	@Override
	public void buildUi() {
		
		// Load ảnh gốc
		Texture spinnerTexture = new Texture(Gdx.files
				.internal("data/xoay_loading.png"));
		
		// Tạo sprite từ ảnh gốc
		spinnerSprite = new Sprite(spinnerTexture);
		
		// Setposition cho logo load
		spinnerSprite.setPosition(400 - spinnerSprite.getWidth() / 2, 240
				- spinnerSprite.getHeight() / 2); 
	}

	private float elapsedTime = 0f;

	@Override
	public void act(float delta) {
		super.act(delta);
		//Nếu quá giờ quy định thì tự tắt cho nó mừng
		elapsedTime += delta;
		// elapsedTime counts seconds of delta. show() resets it, so the 30 s limit counts from
		// each show.
		if (elapsedTime >= 30) {
			manager.hide();
		}
		// The spinner turns 5 degrees per frame, not per second, so its speed follows the frame
		// rate.
		spinnerSprite.rotate(-5f);
	}

	@Override
	public void show() {
		super.show();
		game.config.keyboard.hide();
		elapsedTime = 0f;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The spinner is drawn only while manager.shown is true.
		if (manager.shown) {
			spinnerSprite.draw(batch);
		}
	}

}
