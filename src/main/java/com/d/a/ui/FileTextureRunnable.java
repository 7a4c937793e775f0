/*
 * Cache-hit counterpart of DownloadedTextureRunnable: it builds a linear-filtered texture from the
 * cached avatar file on the render thread and applies it with the same first-wins seat rule.
 */
package com.d.a.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class FileTextureRunnable implements Runnable {
    final AvatarLoader loader;
    private final FileHandle file;

    FileTextureRunnable(AvatarLoader avatarLoader, FileHandle file) {
        this.loader = avatarLoader;
        this.file = file;
    }

    @Override
    public void run() {
        Texture tex = new Texture(this.file);
        tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        if (this.loader.seat != null) {
            // A texture that arrives after the seat already shows one is disposed, so no GPU
            // memory is held by an unused texture.
            if (!this.loader.seat.avatarLoaded) {
                this.loader.avatar.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
                this.loader.seat.avatarLoaded = true;
                return;
            }
            tex.dispose();
            return;
        }
        this.loader.avatar.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
    }
}
