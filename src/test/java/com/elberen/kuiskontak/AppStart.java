/*
 * Runs one launch of the app under the test runner with a local quiz server, sounds that can play
 * and frames that advance only as the looper is idled. It follows each screen to the one it starts
 * and reports the screen where the chain stops.
 */
package com.elberen.kuiskontak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberen.kuiskontak.util.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.nio.file.Path;

import quizserver.QuizServer;

/**
 * Starts the app on its host, Robolectric: `mvn -q test -Dtest=AppStart`. It serves the quiz
 * server's stand-in on this machine, launches the manifest's launcher, lets the screens' delays
 * run, then prints the screen that shows with its visible texts and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		// Port 0 lets the system choose a free port; the port actually bound is read back so that
		// QuestionUpdateTask asks this server.
		HttpServer server = QuizServer.start(0, Path.of("stubs/quizserver/questions.tsv"));
		AppConfig.serverUrl = "http://localhost:" + server.getAddress().getPort();
		// Every sound source gets media info with a 1000 ms duration and no preparation delay, so
		// MediaPlayer.create in SoundPlayer can prepare it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowChoreographer.setPaused(true);

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first activity that answers a MAIN/LAUNCHER intent in this package is taken as the
		// launcher, by its class name.
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		// Each pass gives the current screen 5000 ms of looper time and then builds the activity
		// it started from that same intent. For example, Intro's finish runnable at 3000 ms falls
		// inside the first wait. The loop stops at the first screen that starts nothing within its
		// wait.
		for (Intent next; ; screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get()) {
			Ui.idle(5000);
			if ((next = shadowOf(screen).getNextStartedActivity()) == null) break;
		}
		Thread.sleep(1000); // the question update in the background
		server.stop(0);

		System.out.println("Screen: " + screen.getClass().getSimpleName());
		View root = screen.getWindow().getDecorView();
		printTexts(root);
		// The bitmap has the decor view's laid-out size, and the native graphics mode lets draw
		// paint real pixels into it.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	/**
	 * Walks the views depth first and prints the text of each TextView that is shown, Button
	 * labels included; a view that is not shown cuts off its whole subtree.
	 */
	static void printTexts(View v) {
		if (!v.isShown()) return;
		if (v instanceof TextView) System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
	}
}
