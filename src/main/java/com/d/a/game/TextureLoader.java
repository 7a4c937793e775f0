/*
 * Decodes downloaded image bytes into a Pixmap, builds a Texture from it on the downloader and
 * then frees the Pixmap. It runs on the render thread, where ImageDownloader posts it.
 */
package com.d.a.game;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

class TextureLoader implements Runnable {

	final ImageDownloader downloader;
	private final byte[] pngData;

	TextureLoader(ImageDownloader downloader, byte[] pngData) {
		this.downloader = downloader;
		this.pngData = pngData;
	}

	@Override
	public void run() {
		Pixmap pixmap = new Pixmap(pngData, 0, pngData.length);
		downloader.texture = new Texture(pixmap);
		pixmap.dispose();
	}
}
