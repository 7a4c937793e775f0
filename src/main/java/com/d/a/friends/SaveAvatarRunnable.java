/*
 * Render-thread step after a successful download. It decodes the response bytes into a Pixmap and
 * makes that the owner's 30 by 30 texture. It then writes the pixmap to the cache file in CIM
 * form, which later AvatarImage constructors and reloads read back.
 */
package com.d.a.friends;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class SaveAvatarRunnable implements Runnable {
    final AvatarImage owner;
    private final FileHandle f;
    private final byte[] data;

    SaveAvatarRunnable(AvatarImage owner, byte[] data, FileHandle f) {
        this.owner = owner;
        this.data = data;
        this.f = f;
    }

    @Override
    public void run() {
        Pixmap p = new Pixmap(data, 0, data.length);
        owner.texture = new Texture(p);
        owner.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        owner.setDrawable(new TextureRegionDrawable(new TextureRegion(owner.texture)));
        owner.setSize(30, 30);
        owner.setPosition(owner.getX(), owner.getY());

        PixmapIO.writeCIM(f, p);
        // The pixmap is freed only after both the texture upload and the cache write have used it.
        p.dispose();
    }
}
