/*
 * Plays rounds on the quiz screen as a player would, looking answers up in the bundled
 * questions.tsv and choosing buttons from what earlier presses showed. It checks the messages, the
 * chance counter, the win and game-over screens, the hiscore the menu shows, and the order in
 * which the store picks categories. press updates play's shared state, seen and misses, which the
 * tests then read.
 */
package com.elberen.kuiskontak.app;

import static com.elberen.kuiskontak.Ui.idle;
import static com.elberen.kuiskontak.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;


import com.elberen.kuiskontak.MainMenu;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.Ui;
import com.elberen.kuiskontak.util.QuestionStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
	static final int[] BUTTONS = {R.id.an1, R.id.an2, R.id.an3, R.id.an4, R.id.an5, R.id.an6, R.id.an7, R.id.an8};
	/**
	 * Maps question text to its answer. Each duplicate question keeps the answer of its last line.
	 */
	final Map<String, String> answers = new HashMap<>();
	/** What each pressed button showed, as a player remembers it. */
	final Map<Integer, String> seen = new HashMap<>();
	PlayActivity play;
	/**
	 * Wrong presses so far; the chance counter must show 10 minus this.
	 */
	int misses;

	@Before
	public void setUp() throws Exception {
		Ui.setUp();
		// The path is relative to the working directory, so the tests must run from the module
		// root.
		for (String line : Files.readAllLines(Path.of("src/main/assets/questions.tsv"))) {
			String[] f = line.split("\t");
			answers.put(f[2], f[3]);
		}
	}

	/** Presses a button known to hold the current answer (or not to), else one not pressed yet; true when right. */
	boolean press(boolean aimRight) {
		// A button's answer is known only after pressing it, as shown in tv_choosen_ans. The pick
		// is the last remembered button whose answer matches aimRight, or else the first unpressed
		// button in BUTTONS. So aiming right with no matching memory can still give a miss.
		String expected = answers.get(text(play, R.id.tv_question));
		Integer pick = null;
		for (Map.Entry<Integer, String> e : seen.entrySet())
			if (e.getValue().equals(expected) == aimRight) pick = e.getKey();
		for (int id : BUTTONS) if (pick == null && !seen.containsKey(id)) pick = id;
		assertTrue(play.findViewById(pick).isEnabled());
		play.findViewById(pick).performClick();
		String shown = text(play, R.id.tv_choosen_ans);
		seen.put(pick, shown);
		if (!shown.equals(expected)) misses++;
		return shown.equals(expected);
	}

	void startRound() {
		play = Robolectric.buildActivity(PlayActivity.class).setup().get();
		// 8500 ms covers the countdown before the first question and the answer box show, as the
		// first test checks at 1000 and then 7500 ms.
		idle(8500);
	}

	@Test
	public void roundFromMenuShowsQuestionsAndJudgesAnswers() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		Ui.click(menu, "Main");
		play = Ui.next(menu, PlayActivity.class);
		idle(1000);
		assertEquals("Game Segera Dimulai! Bersiap.", text(play, R.id.tv_message));
		idle(7500);
		assertTrue(text(play, R.id.tv_question), answers.containsKey(text(play, R.id.tv_question)));
		assertEquals(View.VISIBLE, play.findViewById(R.id.ll_answer_box).getVisibility());
		boolean sawRight = false, sawWrong = false;
		// Aims right until one right answer has come, then aims wrong, until one of each has been
		// seen.
		while (!sawRight || !sawWrong) {
			String question = text(play, R.id.tv_question);
			boolean right = press(!sawRight);
			// The verdict shows after 1500 ms, and the next question after 3000 ms more; only a
			// right answer must change the question.
			idle(1500);
			assertEquals(right ? "Benar!" : "Salah!", text(play, R.id.tv_message));
			assertEquals(String.valueOf(10 - misses), text(play, R.id.tv_chance));
			idle(3000);
			if (right) assertNotEquals(question, text(play, R.id.tv_question));
			sawRight |= right;
			sawWrong |= !right;
		}
	}

	@Test
	public void tenMissesEndTheRound() {
		startRound();
		while (misses < 10) {
			// Each miss takes 4500 ms, the same 1500 + 3000 as the first test. Ten misses end the
			// round with score 0.
			press(false);
			idle(4500);
		}
		GameOverActivity over = Ui.next(play, GameOverActivity.class);
		assertTrue(play.isFinishing());
		assertEquals("Score : 0", text(over, R.id.score));
		// The quit button starts invisible and must show within 6000 ms.
		assertEquals(View.INVISIBLE, over.findViewById(R.id.btn_quit).getVisibility());
		idle(6000);
		assertEquals(View.VISIBLE, over.findViewById(R.id.btn_quit).getVisibility());
		Ui.click(over, "Main Lagi");
		Ui.next(over, PlayActivity.class);
		// The first game-over screen already started a new round, so a second one is built from
		// the same intent to test the quit button.
		over = Robolectric.buildActivity(GameOverActivity.class, over.getIntent()).setup().get();
		Ui.click(over, "Keluar");
		Ui.next(over, MainMenu.class);
	}

	@Test
	public void answeringAllEightWinsAndKeepsTheHiscore() {
		ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
		Ui.click(menu.get(), "Main");
		play = Ui.next(menu.get(), PlayActivity.class);
		// Pausing and stopping the menu as the play screen covers it means the later restart,
		// start and resume must show the new hiscore.
		menu.pause().stop();
		idle(8500);
		int rights = 0;
		while (rights < 8) {
			if (press(true)) rights++;
			idle(4500);
		}
		GameWinActivity win = Ui.next(play, GameWinActivity.class);
		// Each miss costs 200 of 2000; for example, two misses give 1600.
		int score = 2000 - 200 * misses;
		assertEquals("Score : " + score, text(win, R.id.score));
		idle(6000);
		Ui.click(win, "Keluar");
		assertTrue(win.isFinishing());
		menu.restart().start().resume();
		assertEquals(String.valueOf(score), text(menu.get(), R.id.total_scores));
	}

	@Test
	public void lowerScoreLeavesTheHiscore() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("datamain", Context.MODE_PRIVATE);
		// A stored hiscore of 1000 must stay after a win with 800.
		prefs.edit().putInt("hiscore", 1000).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWinActivity.class).putExtra("score", 800);
		Robolectric.buildActivity(GameWinActivity.class, intent).setup();
		assertEquals(1000, prefs.getInt("hiscore", 0));
	}

	@Test
	public void leastShownFullCategoryIsTaken() throws Exception {
		QuestionStore store = new QuestionStore(RuntimeEnvironment.getApplication());
		store.open();
		// One category-9 question cannot fill a round of 8, so category 9 is never chosen.
		store.add(new BufferedReader(new StringReader("100\t9\tSatu-satunya soal?\tYa\n")));
		// Ties of SUM(showd) go to the lower category, so 1 comes first. A round from 1 adds 8 to
		// its sum, so 2 comes next. A round from 2 evens the sums, and 1 wins the tie again.
		assertEquals(1, store.getMinShowd());
		assertEquals(8, store.getQuestions(1).size());
		assertEquals(2, store.getMinShowd());
		store.getQuestions(2);
		assertEquals(1, store.getMinShowd());
		store.close();
	}
}
