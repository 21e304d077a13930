package com.elberen.kuiskontak.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Dialog helpers for signing in to Google Play Game Services.
 */

public class GameDialogUtils {

    // Shows an error dialog that's customized based on the error code.
    public static void showFailureDialog(Activity activity, int requestCode, int actResp, String message) {
        // Known result codes get fixed messages. Any other code uses the Play services dialog,
        // falling back to the given message.
        Dialog errorDialog;

        // No dialog can be built without an activity, so this only logs.
        if (activity == null) {
            Log.e("BaseGameUtils", "*** No Activity. Can't show failure dialog!");
            return;
        }

        switch (actResp) {
            case 10004:
                errorDialog = createMessageDialog(activity, "Missconfigured");
                break;
            case 10003:
                errorDialog = createMessageDialog(activity, "License Failed");
                break;
            case 10002:
                errorDialog = createMessageDialog(activity, "Signin Failed");
                break;
            default:
                // The request code is passed along so the dialog's outcome returns to
                // onActivityResult.
                errorDialog = GooglePlayServicesUtil.a(GooglePlayServicesUtil.a(activity), activity, requestCode, null);

                if (errorDialog == null) {
                    // get fallback dialog
                    Log.e("BaseGamesUtils",
                            "No standard error dialog available. Making fallback dialog.");
                    errorDialog = createMessageDialog(activity, message);
                }
        }

        errorDialog.show();
    }

    // Shows a dialog box with the specified message and an OK button to dismiss.
    public static void showMessageDialog(Activity activity, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .create();
        alertDialog.show();
    }


    /**
     * Attempts to resolve a connection failure by having Google Play Game Services show some
     * kind of UI, or an error dialog if no resolution is available.
     *
     * @param client             The API Client used to connect to Google Play Game Services.
     * @param result             The connection result received as a parameter to onConnectionFailed().
     * @param requestCode        An integer value to use as this activity's request code for the
     *                           resolution.
     * @param fallbackErrorMessage A string to show in an error dialog if no standard dialog is
     *                           available.
     * @return True if a resolution was started, false otherwise.
     */
    public static boolean resolveConnectionResult(Activity activity,
                                                  GoogleApiClient client, ConnectionResult result, int requestCode,
                                                  String fallbackErrorMessage) {
        // When the result carries a resolution, it is launched for the activity and true is
        // returned, and the caller then waits for onActivityResult.
        if (result.a()) {
            // Try to resolve the problem by sending an Intent and starting an Activity which will
            // (hopefully) get the problem fixed.
            try {
                result.a(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, a reconnect is tried and false is
                // returned.
                client.a();
            }
        } else {
            // Show a standard Play games error dialog box with a button that lets the user cancel
            Dialog errorDialog = GooglePlayServicesUtil.a(result.c(), activity, requestCode /* request code*/);
            if (errorDialog != null) {
                // Failed to resolve; show Play Game Services' error dialog
                errorDialog.show();
            } else {
                // No built-in Play services dialog, so make our own error dialog saying we
                // were unable to sign in.
                showMessageDialog(activity, fallbackErrorMessage);
            }
        }
        // Every path except a started resolution returns false, even when a dialog was shown.
        return false;
    }

    // Create (and return) a dialog box with the specified message and an OK button to dismiss.
    public static Dialog createMessageDialog(Activity activity, String message) {
        // Unlike showMessageDialog, this does not show the dialog; the caller decides when to show
        // it.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .create();
        return alertDialog;
    }

}
