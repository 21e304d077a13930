/*
 * Plays one raw sound at a time; a new sound stops the one before it.
 */
package com.elberen.kuiskontak.util;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {
	private final Context context;
	private MediaPlayer player;

	public SoundPlayer(Context context) {
		this.context = context;
	}

	public void Play(int rawId, boolean loop) {
		stop();
		player = MediaPlayer.create(context, rawId);
		// create gives null when the sound cannot be played; the game goes on silently.
		if (player == null) return;
		player.setLooping(loop);
		player.start();
	}

	public void stop() {
		if (player == null) return;
		player.stop();
		player.release();
		player = null;
	}
}
