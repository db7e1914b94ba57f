package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * Sound effects and music. Made before libGDX starts, so only init touches Gdx.
 */
public class GameSound implements PAK_ASSETS {
	public boolean isSoundOpen = true;
	public boolean isMusicOpen = true;
	private Sound[] sounds;
	private Music[] musics;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < soundNames.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(SOUND_PATH + soundNames[i]));
		}
		musics = new Music[musicNames.length];
		for (int i = 0; i < musicNames.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(MUSIC_PATH + musicNames[i]));
		}
	}

	public void playSound(int i) {
		if (isSoundOpen) {
			sounds[i].play();
		}
	}

	/**
	 * Loops music i while music is switched on.
	 */
	public void playMusic(int i) {
		if (isMusicOpen) {
			musics[i].setLooping(true);
			musics[i].play();
		}
	}

	public void closeMusic(int i) {
		musics[i].stop();
	}
}
