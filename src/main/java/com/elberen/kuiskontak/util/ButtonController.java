/*
 * Turns a screen's buttons on and off by id, and reads the ids the question store gives.
 */
package com.elberen.kuiskontak.util;

import android.app.Activity;

public class ButtonController {
	private final Activity activity;

	public ButtonController(Activity activity) {
		this.activity = activity;
	}

	public void enableButtons(int[] ids) {
		setEnabled(ids, true);
	}

	public void disableButtons(int[] ids) {
		setEnabled(ids, false);
	}

	private void setEnabled(int[] ids, boolean enabled) {
		for (int id : ids) activity.findViewById(id).setEnabled(enabled);
	}

	public int parseInt(String s) {
		return Integer.parseInt(s);
	}
}
