/*
 * Starts a loopback HTTP server on a free port that serves a question file, points
 * AppConfig.serverUrl at it, and checks that building the main menu stores the served questions
 * and records the highest rqid under "maxqid" in the "datamain" preferences. A later fetch, and
 * one made after the server has stopped, must leave the store as it was, and play must stay
 * reachable.
 */
package com.elberen.kuiskontak.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.elberen.kuiskontak.MainMenu;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.Ui;
import com.elberen.kuiskontak.app.PlayActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionUpdateTaskTest {
	static final Path SERVED = Path.of("stubs/quizserver/questions.tsv");
	HttpServer server;
	QuestionStore store;
	SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		Ui.setUp();
		server = QuizServer.start(0, SERVED);
		// Port 0 lets the system choose, so the URL is built from the port the server actually
		// bound.
		AppConfig.serverUrl = "http://localhost:" + server.getAddress().getPort();
		store = new QuestionStore(RuntimeEnvironment.getApplication());
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("datamain", 0);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/**
	 * Opens the store only for this read and closes it again, so it stays closed between checks.
	 */
	int maxRqid() {
		store.open();
		int max = store.getMaxRqid();
		store.close();
		return max;
	}

	@Test
	public void menuAddsNewerQuestionsThatARoundThenPlays() throws Exception {
		Robolectric.buildActivity(MainMenu.class).setup();
		assertEquals(24, maxRqid());
		assertEquals(24, prefs.getInt("maxqid", 0));
		store.open();
		store.getQuestions(1);
		store.getQuestions(2);
		store.close();
		PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
		Ui.idle(8500);
		String question = Ui.text(play, R.id.tv_question);
		// Each served line holds tab-separated columns, so this passes only when the shown
		// question comes right after a column holding 3 on some line of the file.
		assertTrue(question, Files.readString(SERVED).contains("\t3\t" + question + "\t"));
	}

	@Test
	public void nothingNewerOrNoServerLeavesTheStore() {
		Robolectric.buildActivity(MainMenu.class).setup();
		Robolectric.buildActivity(MainMenu.class).setup();
		assertEquals(24, maxRqid());
		// From here the next menu's fetch has no server to reach.
		server.stop(0);
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals(24, maxRqid());
		Ui.click(menu, "Main");
		Ui.next(menu, PlayActivity.class);
	}
}
