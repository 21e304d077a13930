/*
 * Exercises the main menu's Google sign-in, whose result is kept in the "datamain" preferences,
 * and its handling of failed connections under request code 9001. It also checks the dialogs for
 * failed results, the leaderboard and achievement intents, the banners and analytics of each
 * screen, and the submit page's URL. setUp applies Ui.setUp's host settings before it builds a
 * fresh menu for every test.
 */
package com.elberen.kuiskontak;

import static com.elberen.kuiskontak.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elberen.kuiskontak.app.GameDialogUtils;
import com.elberen.kuiskontak.app.GameOverActivity;
import com.elberen.kuiskontak.app.PlayActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * The menu under test, rebuilt by setUp for each test.
	 */
	MainMenu menu;

	@Before
	public void setUp() throws Exception {
		Ui.setUp();
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	/**
	 * The message of the latest AlertDialog, as text; GameWinActivityTest uses it too.
	 */
	public static String lastDialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Reads the signed-in state from the buttons and asserts that the two agree: the leaderboard
	 * button is visible exactly when the sign-in button is gone.
	 */
	boolean signedInButtons() {
		boolean signedIn = menu.findViewById(R.id.btn_leaderboard).getVisibility() == View.VISIBLE;
		assertEquals(signedIn, menu.findViewById(R.id.gSignin).getVisibility() == View.GONE);
		return signedIn;
	}

	/**
	 * A failed connection that carries a PendingIntent, so it has a resolution to start; each call
	 * builds a new one.
	 */
	public static ConnectionResult withResolution() {
		return new ConnectionResult(4, PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
				new Intent("sign-in"), PendingIntent.FLAG_IMMUTABLE));
	}

	@Test
	public void signInIsKeptForTheNextLaunch() {
		assertFalse(signedInButtons());
		Ui.click(menu, "Masuk Google");
		// The 100 ms idle lets work queued on the main looper run before the buttons are read.
		idle(100);
		assertTrue(signedInButtons());
		assertTrue(menu.getSharedPreferences("datamain", 0).getBoolean("use_google", false));
		// A second menu over the same preferences must show the signed-in buttons with no tap, so
		// use_google is read when the menu starts.
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		idle(100);
		assertTrue(signedInButtons());
	}

	@Test
	public void leaderboardsAndAchievementsNeedASignIn() {
		// Before sign-in, a tap on the leaderboard button only shows a dialog and starts no
		// activity.
		Ui.click(menu, "Peringkat");
		assertEquals("Tidak Tersedia", lastDialog());
		assertNull(shadowOf(menu).getNextStartedActivity());
		Ui.click(menu, "Masuk Google");
		idle(100);
		Ui.click(menu, "Peringkat");
		ShadowActivity.IntentForResult leaders = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", leaders.intent.getAction());
		assertEquals(5001, leaders.requestCode);
		Ui.click(menu, "Prestasi");
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS",
				shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void firstConnectionFailureAndEachSignInTapStartAResolution() {
		menu.onConnectionFailed(withResolution());
		ShadowActivity.IntentSenderRequest request = shadowOf(menu).getLastIntentSenderRequest();
		assertEquals(9001, request.requestCode);
		// A second failure, and one after a cancelled result, leave the same IntentSender request
		// in place, so a resolution is started only once. Only a tap on the sign-in button lets
		// the next failure start a new request.
		menu.onConnectionFailed(withResolution());
		assertSame(request, shadowOf(menu).getLastIntentSenderRequest());
		menu.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		menu.onConnectionFailed(withResolution());
		assertSame(request, shadowOf(menu).getLastIntentSenderRequest());
		Ui.click(menu, "Masuk Google");
		menu.onConnectionFailed(withResolution());
		assertNotSame(request, shadowOf(menu).getLastIntentSenderRequest());
		assertFalse(signedInButtons());
		// RESULT_OK on request 9001 then brings the buttons to signed in after the idle.
		menu.onActivityResult(9001, Activity.RESULT_OK, null);
		idle(100);
		assertTrue(signedInButtons());
	}

	@Test
	public void failedSignInShowsWhatWentWrong() {
		// Result codes 10002, 10003 and 10004 each show their own message, and RESULT_CANCELED
		// shows the sign-in failure message too.
		menu.onActivityResult(9001, 10002, null);
		assertEquals("Signin Failed", lastDialog());
		menu.onActivityResult(9001, 10003, null);
		assertEquals("License Failed", lastDialog());
		menu.onActivityResult(9001, 10004, null);
		assertEquals("Missconfigured", lastDialog());
		menu.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		assertEquals("Signin Failed", lastDialog());
		// GooglePlayServicesUtil.status is a static field here; 2 turns the cancelled result into
		// the update-needed dialog. The finally puts back 0 so the change does not outlive this
		// check.
		GooglePlayServicesUtil.status = 2;
		try {
			menu.onActivityResult(9001, Activity.RESULT_CANCELED, null);
			assertEquals("Google Play services must be updated.", lastDialog());
		} finally {
			GooglePlayServicesUtil.status = 0;
		}
		assertFalse(signedInButtons());
	}

	@Test
	public void resolutionFallsBackToADialogOrAReconnect() {
		// All three calls return false: code 2 with no resolution gives the update-needed dialog,
		// and code 8 gives the text passed in.
		assertFalse(GameDialogUtils.resolveConnectionResult(menu, menu.apiClient, new ConnectionResult(2, null), 9001, "TRY AGAIN"));
		assertEquals("Google Play services must be updated.", lastDialog());
		assertFalse(GameDialogUtils.resolveConnectionResult(menu, menu.apiClient, new ConnectionResult(8, null), 9001, "TRY AGAIN"));
		assertEquals("TRY AGAIN", lastDialog());
		// When starting the resolution throws, the test expects a reconnect, which shows as the
		// signed-in buttons after the idle.
		shadowOf(menu).setThrowIntentSenderException(true);
		assertFalse(GameDialogUtils.resolveConnectionResult(menu, menu.apiClient, withResolution(), 9001, "TRY AGAIN"));
		idle(100);
		assertTrue(signedInButtons());
	}

	@Test
	public void screensShowBannersAndAreTracked() {
		Activity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
		// The play and game-over screens are built directly rather than reached from the menu;
		// game-over gets a score extra of 0.
		Activity over = Robolectric.buildActivity(GameOverActivity.class,
				new Intent(menu, GameOverActivity.class).putExtra("score", 0)).setup().get();
		// Each screen's ad container must hold an AdView as its first child; on the game-over
		// screen the container's id is adsBanner.
		for (LinearLayout ads : new LinearLayout[]{menu.findViewById(R.id.adsLayout),
				play.findViewById(R.id.adsLayout), over.findViewById(R.id.adsBanner)})
			assertTrue(ads.getChildAt(0) instanceof AdView);
		// The analytics object records each screen start as "start <name>", and the app tracker's
		// first hit carries the screen name under "&cd".
		assertTrue(GoogleAnalytics.a(menu.getApplicationContext()).reports.contains("start MainMenu"));
		assertTrue(GoogleAnalytics.a(menu.getApplicationContext()).reports.contains("start PlayActivity"));
		assertEquals("Main Menu", ((Analytics) menu.getApplication()).getTracker(TrackerType.APP_TRACKER).hits.get(0).get("&cd"));
	}

	@Test
	public void submitPageKeepsTheUserId() {
		Ui.click(menu, "Kirim Soal");
		SubmitQuest page = Ui.next(menu, SubmitQuest.class);
		String url = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
		// The user id goes in as myu, a positive number with no leading zero. The host is
		// quiz.example although Ui.setUp pointed serverUrl at localhost, so this address does not
		// follow serverUrl.
		assertTrue(url, url.matches("http://quiz\\.example/submit\\?myu=[1-9][0-9]*"));
		page = Robolectric.buildActivity(SubmitQuest.class).setup().get();
		// A second submit page must load the same URL, so the user id is kept rather than made
		// again.
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
	}
}
