/*
 * Checks score submission from the win screen. A score reaches the leaderboard only when
 * use_google is set. A failed connection is resolved once, and its result either shows a failure
 * dialog or signs the player in and submits the pending score.
 */
package com.elberen.kuiskontak.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elberen.kuiskontak.MainMenuTest;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.Ui;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameWinActivityTest {
	SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		Ui.setUp();
		// The same preferences the app uses; use_google there decides whether the win screen
		// connects and submits.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("datamain", 0);
		// Games.i keeps the submitted scores of every leaderboard id; clearing it keeps the
		// submissions of earlier tests out.
		Games.i.scores.clear();
	}

	/**
	 * Builds a win screen as a finished round would open it, with the score as the extra.
	 */
	GameWinActivity win(int score) {
		return Robolectric.buildActivity(GameWinActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GameWinActivity.class).putExtra("score", score)).setup().get();
	}

	@Test
	public void signedInPlayerSubmitsTheScore() {
		win(1400);
		Ui.idle(100);
		// With use_google unset, the 1400 win submits nothing.
		assertNull(Games.i.scores.get("leaderboard_skor_tertinggi"));
		prefs.edit().putBoolean("use_google", true).commit();
		GameWinActivity win = win(1600);
		Ui.idle(100);
		// With use_google set, exactly one score, 1600, is under the leaderboard id from the
		// string resource.
		assertEquals(List.of(1600), Games.i.scores.get(win.getString(R.string.leaderboard)));
	}

	@Test
	public void connectionFailureIsResolvedOnceAndItsResultHandled() {
		GameWinActivity win = win(1000);
		win.onConnectionFailed(MainMenuTest.withResolution());
		ShadowActivity.IntentSenderRequest request = shadowOf(win).getLastIntentSenderRequest();
		assertEquals(9001, request.requestCode);
		win.onConnectionFailed(MainMenuTest.withResolution());
		assertSame(request, shadowOf(win).getLastIntentSenderRequest());
		// 10002 shows the sign-in failure message and leaves use_google unset.
		win.onActivityResult(9001, 10002, null);
		assertEquals("Signin Failed", MainMenuTest.lastDialog());
		assertFalse(prefs.getBoolean("use_google", false));
		// RESULT_OK then stores use_google and submits the win's 1000 after the idle.
		win.onActivityResult(9001, Activity.RESULT_OK, null);
		Ui.idle(100);
		assertTrue(prefs.getBoolean("use_google", false));
		assertEquals(List.of(1000), Games.i.scores.get(win.getString(R.string.leaderboard)));
	}
}
