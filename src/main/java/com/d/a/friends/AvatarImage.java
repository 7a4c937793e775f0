/*
 * Avatar image that first shows a random letter placeholder. It then loads the real picture from a
 * per-user local cache file or, failing that, from the network. On a 200 response the bytes go to
 * SaveAvatarRunnable on the render thread, which sets the texture and writes the cache. Leaving
 * the stage frees the texture, and rejoining reloads it from the cache.
 */
package com.d.a.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

import java.net.HttpURLConnection;

public class AvatarImage extends Image implements HttpResponseListener {
    String url;
    HttpRequest request;
    /**
     * Owned GPU texture, freed in setStage when the actor leaves the stage.
     */
    Texture texture;
    String userId;
    /**
     * True after setStage has freed the texture, so the next stage entry knows to reload it.
     */
    boolean released;

    public AvatarImage(String url, String userId) {
        // MathUtils.random(0, 29) includes both ends, so letterRegions needs at least 30 entries.
        super(GameAssets.getInstance().letterRegions[MathUtils.random(0, 29)]);
        this.url = url;
        this.userId = userId;
        // The cache is keyed by userId alone, so one file serves every AvatarImage for that user.
        FileHandle f = Gdx.files.local("thanbai/avatar/facebook/friends/" + userId);
        if (f.exists()) {
            try {
                Pixmap p = PixmapIO.readCIM(f);
                texture = new Texture(p);
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
                setSize(30, 30);
                setPosition(getX(), getY());
                // The pixmap is freed once uploaded to the texture, since nothing reads it
                // afterwards.
                p.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no cached file, the picture is requested by GET, and this actor receives the
            // response.
            request = new HttpRequest(Net.HttpMethods.GET);
            request.setUrl(url);
            request.setContent(null);
            Gdx.net.sendHttpRequest(request, this);
        }


    }

    /**
     * Gdx.net calls this off the render thread, so texture work is handed to postRunnable instead
     * of done here.
     */
    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        final int statusCode = httpResponse.getStatus().getStatusCode();
        Gdx.app.postRunnable(new EmptyRunnable(this));

        // On a non-200 status the placeholder stays and nothing is cached.
        if (statusCode != HttpURLConnection.HTTP_OK)
        {
            Gdx.app.log("NetAPITest", "An error ocurred since statusCode is not OK");
            return;
        }

        FileHandle f = Gdx.files.local("thanbai/avatar/facebook/friends/" + userId);
        // The body is read here, on the network thread, and only the bytes are passed on.
        byte[] data = httpResponse.getResult();
        Gdx.app.postRunnable(new SaveAvatarRunnable(this, data, f));

    }

    /**
     * A failed or cancelled request leaves the placeholder in place.
     */
    @Override
    public void failed(Throwable t) {

    }

    @Override
    public void cancelled() {

    }

    /**
     * Freeing happens only if a texture exists. A placeholder-only avatar is never marked
     * released, so it does not reload.
     */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage == null && texture != null) {
            texture.dispose();
            texture = null;
            released = true;
        } else if (stage != null && released) {
            released = false;
            reloadCached();
        }
    }

    /**
     * Does nothing when no cache file exists, leaving the current drawable in place.
     */
    private void reloadCached() {
        FileHandle f = Gdx.files.local("thanbai/avatar/facebook/friends/" + userId);
        if (!f.exists()) return;
        try {
            Pixmap p = PixmapIO.readCIM(f);
            texture = new Texture(p);
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
            p.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
