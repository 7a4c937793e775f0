/*
 * Runnable that loads the file into a Texture with linear min and mag filtering and makes it the
 * Image's drawable. A missing file leaves the image as it is, and any load error is printed and
 * swallowed.
 */
package com.d.a.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class ImageTextureLoader implements Runnable
{
	final HttpImageListener loader;
	private final FileHandle file;
	private final Image image;
	
	ImageTextureLoader( HttpImageListener l, FileHandle f, Image i )
	{
		loader = l;
		file = f;
		image = i;
	}
	
	@Override
	public void run()
	{
		if( file.exists() )
		{
			try
			{
				// libGDX builds textures through OpenGL, so this must run on the rendering thread.
				Texture t = new Texture( file );
				t.setFilter( TextureFilter.Linear, TextureFilter.Linear );
				image.setDrawable( new TextureRegionDrawable( new TextureRegion( t ) ) );
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}
}
