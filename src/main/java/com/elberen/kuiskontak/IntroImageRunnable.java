/*
 * Runnable that, when run, zooms in the imageView1 view of the given Intro activity through
 * ViewAnimations.zoomIn; it holds the activity so it can run later.
 */
package com.elberen.kuiskontak;

import com.elberen.kuiskontak.util.ViewAnimations;

class IntroImageRunnable implements Runnable {
	final Intro intro;
    IntroImageRunnable(Intro intro) {
        this.intro = intro;
    }
    public void run() {
  	 ViewAnimations.zoomIn(intro.findViewById(R.id.imageView1));
    }
}
