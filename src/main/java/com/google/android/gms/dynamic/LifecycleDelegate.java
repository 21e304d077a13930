/*
 * The object whose lifecycle a defers until it exists: the calls of a fragment or view that
 * hosts it.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {
	void a(Activity activity, Bundle attributes, Bundle savedInstanceState);

	void a(Bundle savedInstanceState);

	View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/** Start. */
	void a();

	/** Resume. */
	void b();

	/** Save state into the bundle. */
	void b(Bundle outState);

	/** Pause. */
	void c();

	/** Stop. */
	void d();

	/** Destroy the view. */
	void e();

	/** Destroy. */
	void f();

	/** Low memory. */
	void g();
}
