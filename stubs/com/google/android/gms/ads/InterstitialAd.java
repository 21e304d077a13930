/*
 * Stand-in for Play services' interstitial ad: it serves no ad, so none is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(AdRequest request) {
	}

	/** Loaded? */
	public boolean a() {
		return false;
	}

	public void b() {
	}
}
