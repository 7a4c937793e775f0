/*
 * Finds the image for a seat avatar or a gift, using a copy already cached on external or local
 * storage when one exists and downloading it over HTTP otherwise. getAvatarPath and getGiftPath
 * name the cache files, and the HTTP listeners call them again with the same arguments, so each
 * download is saved where the next load will look. Textures are created in runnables posted with
 * Gdx.app.postRunnable, not on the calling thread. The avatar and seat fields hold the target of
 * the latest avatar load, and posted runnables read them when they run.
 */
package com.d.a.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AvatarLoader {
    /**
     * Image that avatar runnables draw into; it is read at run time, so a later load redirects
     * results still pending.
     */
    Image avatar;
    /**
     * May be null; then every avatar texture is applied without the first-wins check.
     */
    PlayerSeat seat;

    // Local cache path for a gift image, built from the last URL segment.
    final String getGiftPath(String url) {
        // Splits on slash or backslash and joins the last segment on with no separator, e.g.
        // ".../gifts/rose.png" gives "vgame/giftrose.png".
        String[] listSplit = url.split("[/\\\\]");
        return "vgame/gift" + listSplit[listSplit.length - 1];
    }

    /**
     * Rejects names with a slash or backslash, so a user id cannot add directories to the cache
     * path.
     */
    private static boolean isPlainName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    // Local cache path for an avatar; empty for Google avatars of non-Gmail accounts.
    String getAvatarPath(String url, String userId) {
        String path = "";
        if (url.contains("https://graph.facebook.com/")) {
            path = "vgame/avatar/facebook" + url.substring("https://graph.facebook.com/".length()).split("[/\\\\]")[0] + ".jpg";
        } else if (url.contains("googleusercontent.com")) {
            if (userId.contains("@gmail.com")) {
                String name = userId.replaceAll("@gmail.com", "");
                if (isPlainName(name)) {
                    path = "vgame/avatar/google" + name + ".jpg";
                }
            }
        } else {
            String[] listSplit = url.split("[/\\\\]");
            path = "vgame/user" + listSplit[listSplit.length - 1];
        }
        return path;
    }

    /**
     * Decodes the bytes into a Pixmap on the calling thread and leaves the texture upload to the
     * render thread; bytes that fail to decode, or a null array, are printed and the Image keeps
     * its drawable.
     */
    public static void setImage(Image image, byte[] bitmap) {
        try {
            Pixmap pixmap = new Pixmap(bitmap, 0, bitmap.length);
            Gdx.app.postRunnable(new PixmapTextureRunnable(image, pixmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void load(final PlayerSeat playerSeat, final String url, final Image image, String userId) {
        String pathAvatar;
        this.avatar = image;
        this.seat = playerSeat;
        pathAvatar = getAvatarPath(url, userId);
        // Clearing the flag lets the next texture for this seat, cached or downloaded, be applied.
        if (this.seat != null) {
            this.seat.avatarLoaded = false;
        }
        FileHandle fileHandle = Gdx.files.external(pathAvatar);
        if (!fileHandle.exists()) {
            fileHandle = Gdx.files.local(pathAvatar);
        }
        // An empty path skips the cache and goes straight to the download.
        if (!pathAvatar.isEmpty() && fileHandle.exists()) {
            try {
                // The texture is built later on the render thread, so this catch only covers the
                // posting.
                Gdx.app.postRunnable(new FileTextureRunnable(this, fileHandle));
                return;
            } catch (Exception e) {
                GameState.getInstance().imageLoadFailed = true;
                e.printStackTrace();
                return;
            }
        }
        HttpRequest httpRequest = new HttpRequest("GET");
        httpRequest.setUrl(url);
        // HttpFileListener saves the response under getAvatarPath(url, userId) before showing it.
        Gdx.net.sendHttpRequest(httpRequest, new HttpFileListener(this, url, userId));
    }

    /**
     * Gift overload: it leaves the avatar and seat fields untouched and passes the target Image
     * straight to the runnable or listener.
     */
    public void load(final String url, final Image image) {
        FileHandle fileHandle;
        String path = getGiftPath(url);
        fileHandle = Gdx.files.external(path);
        if (!fileHandle.exists()) {
            fileHandle = Gdx.files.local(path);
        }
        if (fileHandle.exists()) {
            try {
                Gdx.app.postRunnable(new ImageFileRunnable(this, fileHandle, image));
            } catch (Exception e) {
                GameState.getInstance().imageLoadFailed = true;
                e.printStackTrace();
            }
        } else {
            final HttpRequest httpRequest = new HttpRequest("GET");
            httpRequest.setUrl(url);
            Gdx.net.sendHttpRequest(httpRequest, new HttpImageListener(this, url, image));
        }
    }
}
