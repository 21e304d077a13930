/*
 * Launcher screen: shows the logo, zooms it in and then opens the main menu.
 */
package com.elberen.kuiskontak;

import android.os.Bundle;

public class Intro extends FullScreenActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		runDelayed(new IntroImageRunnable(this), 500L);
		runDelayed(new IntroFinishRunnable(this), 3000L);
	}
}
