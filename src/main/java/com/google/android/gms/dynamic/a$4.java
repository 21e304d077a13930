/*
 * Queues the create-view call with the frame, inflater, container and saved state captured when it
 * was queued; when the delegate exists, the view it creates from these becomes the frame's only
 * child.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Create view: the delegate's view takes the frame's place of the fallback content. */
class a$4 implements a$a {
	final a outer;
	private final FrameLayout frame;
	private final LayoutInflater inflater;
	private final ViewGroup container;
	private final Bundle savedInstanceState;

	a$4(a outer, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.outer = outer;
		this.frame = frame;
		this.inflater = inflater;
		this.container = container;
		this.savedInstanceState = savedInstanceState;
	}

	@Override
	public int a() {
		return 2;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		// Clearing first takes out the fallback content the frame shows, so the delegate's view
		// does not sit beside it.
		frame.removeAllViews();
		frame.addView(delegate.a(inflater, container, savedInstanceState));
	}
}
