/*
 * Stand-in for Play services' availability helper. status is what this device reports of Play
 * services: 0 when present, 1 missing, 2 out of date, 3 disabled (the user can fix the last three
 * from a dialog or a button), or any other error code.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class GooglePlayServicesUtil {
	public static int status = 0;

	public static int a(Context context) {
		return status;
	}

	/** A dialog that lets the user fix the error, or null where the user cannot. */
	public static Dialog a(final int errorCode, final Activity activity, final int requestCode,
			DialogInterface.OnCancelListener onCancel) {
		String label = c(activity, errorCode);
		if (label == null) return null;
		return new AlertDialog.Builder(activity)
				.setMessage(b(activity, errorCode))
				.setPositiveButton(label, (dialog, which) -> activity.startActivityForResult(a(errorCode), requestCode))
				.setOnCancelListener(onCancel)
				.create();
	}

	public static Dialog a(int errorCode, Activity activity, int requestCode) {
		return a(errorCode, activity, requestCode, null);
	}

	public static String b(Context context, int errorCode) {
		switch (errorCode) {
			case 0: return "Google Play services is available.";
			case 1: return "Google Play services is not installed.";
			case 2: return "Google Play services must be updated.";
			case 3: return "Google Play services is disabled.";
			default: return "Google Play services is not available (error " + errorCode + ").";
		}
	}

	/** The label of the button that fixes the error, or null where the user cannot. */
	public static String c(Context context, int errorCode) {
		switch (errorCode) {
			case 1: return "Install";
			case 2: return "Update";
			case 3: return "Enable";
			default: return null;
		}
	}

	/** What fixes the error: the store page of Play services, or its settings when disabled. */
	public static Intent a(int errorCode) {
		if (errorCode == 3)
			return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.google.android.gms"));
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
	}
}
