/*
 * The view animations the screens use: the intro zoom, the endless background spin, fades and
 * slides.
 */
package com.elberen.kuiskontak.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class ViewAnimations {

	public static void zoomIn(ImageView v) {
		Animation a = new ScaleAnimation(0f, 1f, 0f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		a.setDuration(1000);
		v.startAnimation(a);
	}

	public static void rotate(ImageView v) {
		Animation a = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		a.setDuration(20000);
		a.setInterpolator(new LinearInterpolator());
		a.setRepeatCount(Animation.INFINITE);
		v.startAnimation(a);
	}

	/**
	 * Fades the view out over duration ms, then gives it the visibility asked for.
	 */
	public static void fadeOut(final View v, int duration, final int visibility) {
		Animation a = new AlphaAnimation(1f, 0f);
		a.setDuration(duration);
		a.setFillAfter(true);
		v.startAnimation(a);
		v.postDelayed(new Runnable() {
			public void run() {
				v.clearAnimation();
				v.setVisibility(visibility);
			}
		}, duration);
	}

	/**
	 * Shows the view and slides it in: "up" from below its place, "down" from above it.
	 */
	public static void slideIn(View v, int duration, String direction) {
		float from = "up".equals(direction) ? 1f : -1f;
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, 0f);
		a.setDuration(duration);
		v.setVisibility(View.VISIBLE);
		v.startAnimation(a);
	}
}
