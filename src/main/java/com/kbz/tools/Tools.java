package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

public class Tools implements PAK_ASSETS {
	private static final TextureAtlas.AtlasRegion[] images = new TextureAtlas.AtlasRegion[IMG_LEN];

	/**
	 * Loads every image of imageNameStr from the folder named by its packNameStr block. With
	 * isLinear the textures are smoothed when scaled.
	 */
	public static void initTools(boolean isLinear) {
		for (String[] block : packNameStr) {
			for (int i = Integer.parseInt(block[0]); i < Integer.parseInt(block[1]); i++) {
				Texture texture = new Texture(Gdx.files.internal(block[2] + "/" + imageNameStr[i]));
				if (isLinear) {
					texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				}
				images[i] = new TextureAtlas.AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			}
		}
	}

	public static TextureAtlas.AtlasRegion getImage(int id) {
		return images[id];
	}
}
