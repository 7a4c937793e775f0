/*
 * Base for the app's screens. It fixes an 800x480 world drawn through a stretch viewport. Each
 * frame it clears the display, then calls act and then draw, and subclasses supply those two.
 */
package com.cymetec.app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cymetec.app.GameApp;

public abstract class BaseScreen implements Screen {
	public OrthographicCamera camera;
	public GameApp game;
	public Viewport viewport;


	public BaseScreen(GameApp game) {
		this.game = game;

		camera = new OrthographicCamera();
		// Centring the camera on the 800x480 world puts world (0,0) at the bottom-left corner,
		// with y pointing up.
		camera.setToOrtho(false, 800, 480);
		camera.position.set(800/2f, 480/2f, 0);
		camera.update();
		viewport = new StretchViewport(800, 480, camera);
		viewport.setScreenPosition(0, 0);

	}
	
	// Per-frame update hook, called before draw
	protected void act(float delta) {
	}

	protected abstract void draw(float delta);
	
	@Override
	public void render (float delta) {
		// Clear through GL30 when available, otherwise fall back to GL20
		try {
			// getGL30() returns null without a GL ES 3 context, so the call throws here and
			// control drops to the GL20 clear.
			Gdx.graphics.getGL30().glClearColor(0, 0, 0, 0);
			Gdx.graphics.getGL30().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		} catch (Exception e1) {
			try {
				Gdx.gl.glClearColor(0, 0, 0, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			} catch (Exception e) {
			}

		}

		act(delta);
		draw(delta);

	}
	@Override
	public void resize (int width, int height) {
		camera.update();
		// The world size is reset before the update, and passing true re-centres the camera on it.
		viewport.setWorldSize(800,480);
		viewport.update(width, height, true);

	}

}
