/*
 * Stand-in for Play services' banner view: it takes its place in the layout and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(AdRequest request) {
	}
}
