/*
 * Runs on the render thread after HttpFileListener has written a downloaded avatar, turning the
 * cached file into a linear-filtered texture on the loader's current avatar Image. When the loader
 * has a seat, only the first texture since load cleared avatarLoaded is shown, and later ones are
 * disposed.
 */
package com.d.a.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class DownloadedTextureRunnable implements Runnable {
    final HttpFileListener listener;
    private final FileHandle file;

    DownloadedTextureRunnable(HttpFileListener httpfilelistener, FileHandle filehandle) {
        this.listener = httpfilelistener;
        this.file = filehandle;
    }

    @Override
    public void run() {
        // If the file is gone by the time this runs, nothing is shown.
        if (this.file.exists()) {
            try {
                Texture tex = new Texture(this.file);
                tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                if (this.listener.loader.seat != null) {
                    // First wins: a cached copy and a download can both arrive for one load.
                    if (!this.listener.loader.seat.avatarLoaded) {
                        this.listener.loader.avatar.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
                        this.listener.loader.seat.avatarLoaded = true;
                    } else {
                        tex.dispose();
                    }
                } else {
                    this.listener.loader.avatar.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
                }
            } catch (Exception e) {
                // An undecodable file is printed here and the Image keeps its previous drawable.
                e.printStackTrace();
            }
        }
    }
}
