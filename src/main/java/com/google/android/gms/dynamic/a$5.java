package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;

/** The fallback button: starts what fixes the Play services status. */
class a$5 implements View.OnClickListener {
	private final Context context;
	private final int status;

	a$5(Context context, int status) {
		this.context = context;
		this.status = status;
	}

	@Override
	public void onClick(View v) {
		context.startActivity(GooglePlayServicesUtil.a(status));
	}
}
