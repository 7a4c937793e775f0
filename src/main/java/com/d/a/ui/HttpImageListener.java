/*
 * Gift-image version of HttpFileListener: a 2xx body is saved in 16 KB chunks to getGiftPath(url),
 * then ImageTextureLoader is posted with that file and the Image passed in at construction. Unlike
 * the avatar path, errors here do not set imageLoadFailed and no seat flag is involved. Non-2xx
 * responses, cancellation and transport failures write nothing.
 */
package com.d.a.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

class HttpImageListener implements HttpResponseListener {
    final AvatarLoader loader;
    private final String url;
    private final Image image;

    HttpImageListener(AvatarLoader parent, String url, Image imgView) {
        this.loader = parent;
        this.url = url;
        this.image = imgView;
    }

    @Override
    public void cancelled() {
        ;
    }

    @Override
    public void failed(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        if (httpResponse.getStatus().getStatusCode() >= 200 && httpResponse.getStatus().getStatusCode() < 300) {
            InputStream in = httpResponse.getResultAsStream();
            FileHandle file = null;
            BufferedOutputStream os = null;
            try {
                // The same name AvatarLoader.load(url, image) checks, so a finished download is
                // found in the cache next time.
                String path = this.loader.getGiftPath(this.url);
                // Writes to external storage when available, else local. load checks both.
                file = Gdx.files.isExternalStorageAvailable() ? Gdx.files.external(path) : Gdx.files.local(path);
                // Truncating write; any older copy at this path is replaced.
                os = new BufferedOutputStream(file.write(false));
                BufferedInputStream bis = new BufferedInputStream(in);
                byte[] bytes = new byte[16384];
                while (true) {
                    int count = bis.read(bytes);
                    // -1 marks the end of the stream and ends the copy.
                    if (count <= 0) {
                        break;
                    }
                    os.write(bytes, 0, count);
                }
                os.flush();
                os.close();
                // Cleared before bis.close, so a failure there keeps the completed file.
                os = null;
                bis.close();
                Gdx.app.postRunnable(new ImageTextureLoader(this, file, this.image));
            } catch (Exception e) {
                e.printStackTrace();
                // A non-null os means the copy broke partway, so the partial file is deleted.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e3) {
                    }
                    file.delete();
                }
            } finally {
                // Closes the response stream whether the copy succeeded or not.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
    }
}
