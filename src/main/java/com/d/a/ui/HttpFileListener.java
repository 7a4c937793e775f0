/*
 * Handles the response to an avatar download started by AvatarLoader.load. A 2xx body is copied to
 * the cache file in 16 KB chunks, the file is closed, and DownloadedTextureRunnable is then posted
 * to show it. If the copy throws, imageLoadFailed is set and the partly written file is deleted,
 * so a later load does not find a truncated copy.
 */
package com.d.a.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves a downloaded avatar to the same cache path that getAvatarPath gives load, then
 * applies it on the render thread.
 */
class HttpFileListener implements HttpResponseListener {
    final AvatarLoader loader;
    private final String url;
    private final String email;

    HttpFileListener(AvatarLoader parent, String url, String email) {
        this.loader = parent;
        this.url = url;
        this.email = email;
    }

    @Override
    public void cancelled() {
    }

    @Override
    public void failed(Throwable e) {
        e.printStackTrace();
    }


    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        // A 404 or 304, for example, leaves no cache file and the Image unchanged.
        if (httpResponse.getStatus().getStatusCode() < 200 || httpResponse.getStatus().getStatusCode() >= 300) {
            return;
        }
        InputStream in = httpResponse.getResultAsStream();
        FileHandle file = null;
        BufferedOutputStream os = null;
        try {
            String path2;
            // Recomputed from the same url and email that load used, so the saved file is the one
            // load checks next time.
            path2 = this.loader.getAvatarPath(this.url, this.email);
            // Writes to external storage when available, else local. load looks in both.
            file = Gdx.files.isExternalStorageAvailable() ? Gdx.files.external(path2) : Gdx.files.local(path2);
            // write(false) truncates an existing file instead of appending to it.
            os = new BufferedOutputStream(file.write(false));
            BufferedInputStream bis = new BufferedInputStream(in);
            byte[] bytes = new byte[16384];
            while (true) {
                int count = bis.read(bytes);
                if (count > 0) {
                    os.write(bytes, 0, count);
                } else {
                    // The file is closed before posting, so the runnable reads it complete.
                    os.flush();
                    os.close();
                    // Nulling os marks the file as finished, so a later failure in bis.close does
                    // not delete it.
                    os = null;
                    bis.close();
                    Gdx.app.postRunnable(new DownloadedTextureRunnable(this, file));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GameState.getInstance().imageLoadFailed = true;
            // os is still null if file.write itself threw, and then nothing is deleted.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e3) {
                }
                file.delete();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
    }
}
