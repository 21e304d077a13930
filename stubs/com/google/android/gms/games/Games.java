/*
 * Stand-in for Play Games, which is not rebuilt here: c is its API and b its scope for the client
 * builder, g gives the achievements screen's Intent, and i the leaderboards screen's and keeps the
 * scores submitted to each leaderboard.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {
	public static final Api c = new Api();
	public static final Scope b = new Scope();
	public static final Achievements g = new Achievements();
	public static final Leaderboards i = new Leaderboards();

	public static final class Achievements {
		public Intent a(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}

	public static final class Leaderboards {
		public final Map<String, List<Integer>> scores = new HashMap<>();

		public Intent a(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}

		public void a(GoogleApiClient client, String leaderboardId, int score) {
			scores.computeIfAbsent(leaderboardId, k -> new ArrayList<>()).add(score);
		}
	}
}
