/*
 * Render-thread step for a cached gift image: it builds a texture from the file and sets it on the
 * Image given at construction. It does not touch the loader's avatar or seat fields, so gift loads
 * leave avatarLoaded alone.
 */
package com.d.a.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class ImageFileRunnable implements Runnable {
    final AvatarLoader loader;
    private final FileHandle file;
    private final Image image;

    ImageFileRunnable(AvatarLoader avatarLoader, FileHandle file, Image image) {
        this.loader = avatarLoader;
        this.file = file;
        this.image = image;
    }

    @Override
    public void run() {
        Texture tex = new Texture(this.file);
        // Linear filtering smooths the image when it is drawn scaled.
        tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        this.image.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
    }
}
