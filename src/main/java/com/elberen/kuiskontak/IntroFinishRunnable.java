/*
 * Runnable that finishes the given Intro activity and then starts MainMenu, still using intro as
 * the Context after finish().
 */
package com.elberen.kuiskontak;

import android.content.Intent;

class IntroFinishRunnable implements Runnable {
	final Intro intro;
    IntroFinishRunnable(Intro intro) {
        this.intro = intro;
    }
    public void run() {
		intro.finish();
		Intent i=new Intent(intro,MainMenu.class);
		intro.startActivity(i);
    }
}
