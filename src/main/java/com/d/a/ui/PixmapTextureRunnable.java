/*
 * Turns a decoded Pixmap into a texture on the render thread, sets it on the Image, then disposes
 * the Pixmap.
 */
package com.d.a.ui;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class PixmapTextureRunnable implements Runnable {
    private final Image image;
    private final Pixmap pixmap;

    PixmapTextureRunnable(Image image, Pixmap pixmap) {
        this.image = image;
        this.pixmap = pixmap;
    }

    @Override
    public void run() {
        this.image.setDrawable(new TextureRegionDrawable(new TextureRegion(new Texture(this.pixmap))));
        // The Texture constructor has already uploaded the pixels, so the Pixmap can be freed
        // here.
        this.pixmap.dispose();
    }
}
