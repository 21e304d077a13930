/*
 * Puts a banner ad into the layout a screen gives it. The size is the banner's height in rows of
 * 50dp: the menu has one, the play screen two, the game-over screens three.
 */
package com.elberen.kuiskontak.util;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdBanner {
	private final Activity activity;
	private final LinearLayout layout;

	public AdBanner(Activity activity, LinearLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	public void loadBanner(int rows) {
		loadBanner(rows, AppConfig.bannerAdUnitId);
	}

	public void loadBanner(int rows, String adUnitId) {
		AdView adView = new AdView(activity);
		adView.a(adUnitId);
		float density = activity.getResources().getDisplayMetrics().density;
		layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (50 * rows * density)));
		AdRequest.Builder request = new AdRequest.Builder();
		for (String id : AppConfig.testDeviceIds) request.b(id);
		adView.a(request.a());
	}
}
