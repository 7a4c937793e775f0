/*
 * Receives an HTTP image response and, only for a 2xx status, posts a TextureLoader with the body
 * bytes to the render thread, which later fills texture there. Failed, cancelled and non-2xx
 * responses leave texture as it was.
 */
package com.d.a.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.graphics.Texture;

public class ImageDownloader implements HttpResponseListener {

	public long loadedAt;
	public String url;
	public String fileName;
	public String filePath;
	public String cacheKey;
	public Texture texture;
	public long totalSize;
	public long unitSize;
	public int width;
	public int  height;
	public long startTime;

	public void setSize(long unitSize, int unitCount) {
		this.unitSize = unitSize;
		// The int count is widened to long before multiplying; e.g. 4 units of 256 give a
		// totalSize of 1024.
		totalSize = unitCount * unitSize;
	}

	@Override
	public void failed(final Throwable t) {
	}

	@Override
	public void handleHttpResponse(final HttpResponse httpResponse) {
		final int statusCode = httpResponse.getStatus().getStatusCode();
		if (statusCode < 200 || statusCode >= 300) {
			return;
		}
		byte[] imageData = httpResponse.getResult();
		try {
			Gdx.app.postRunnable(new TextureLoader(this, imageData));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void cancelled() {	
		
	}
}
