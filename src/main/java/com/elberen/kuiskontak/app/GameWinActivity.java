/*
 * Game-end screen for a finished round. It shows the "score" extra, keeps the best score as
 * "hiscore" in the "datamain" preferences, and reveals the play-again and quit buttons through
 * GameWinRevealTask. It also drives an optional Play Games flow gated by the "use_google"
 * preference. onCreate builds the client, the connection callbacks persist the preference and call
 * submitScore, and failures go through GameDialogUtils. Three flags keep a failed connection from
 * being resolved more than once at a time.
 */
package com.elberen.kuiskontak.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.elberen.kuiskontak.FullScreenActivity;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.util.AdBanner;
import com.elberen.kuiskontak.util.AppConfig;
import com.elberen.kuiskontak.util.SoundPlayer;
import com.elberen.kuiskontak.util.ViewAnimations;

public class GameWinActivity extends FullScreenActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final int RC_UNUSED = 5001;
    /**
     * Matched in onActivityResult to recognise the result of the resolution started by
     * GameDialogUtils.resolveConnectionResult.
     */
    private static int signInRequestCode = 9001;
    /**
     * True while a resolution started from onConnectionFailed is pending, so further failures are
     * dropped until onActivityResult clears it.
     */
    private boolean isResolving = false;
    /**
     * Lets only the first connection failure be resolved automatically; it is cleared on that
     * first attempt.
     */
    private boolean shouldResolve = true;
    /**
     * Set by Gsign so the next failure is resolved even after shouldResolve has been cleared.
     */
    private boolean autoSignInPending = false;
    /**
     * Mirrors the "use_google" preference; onStart and onStop touch the client only when it is
     * true.
     */
    Boolean useGoogle = false;
    GoogleApiClient googleApiClient;
    /**
     * Kept so submitScore can read the "score" extra after onCreate.
     */
    Intent intent;
    private SharedPreferences prefs;

    private void submitScore() {

        // Does nothing unless isSignedIn holds, so it is harmless to call before the client is
        // ready.
        if (isSignedIn()) {
            Games.i.a(googleApiClient, getString(R.string.leaderboard), intent.getExtras().getInt("score"));
        }
    }

    private boolean isSignedIn() {
        return (googleApiClient != null && googleApiClient.c());
    }

    /**
     * Registers this activity as both the connection and the failure callback, so onConnected and
     * onConnectionFailed below receive the client's events.
     */
    private void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .a((GoogleApiClient.ConnectionCallbacks) this)
                .a((GoogleApiClient.OnConnectionFailedListener) this)
                .a(Games.c).a(Games.b)
                .b();
    }

    public void Gsign(View v) {
        // Set before calling a() so that a failure from this user action passes the guard in
        // onConnectionFailed.
        autoSignInPending = true;
        googleApiClient.a();
    }


    @Override
    public void onBackPressed() {

    }

    public void PlayAgain(View v) {
        startActivity(new Intent(this, PlayActivity.class));
        finish();
    }

    public void Quit(View v) {

        // Unlike GameOverActivity.Quit, no other activity is started; this one only finishes.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gameover);

        prefs = getSharedPreferences("datamain", MODE_PRIVATE);
        // Instantiate an AdBanner object
        AdBanner adBanner = new AdBanner(this, findViewById(R.id.adsBanner));
        // Load an AdBanner
        adBanner.loadBanner(3, AppConfig.nativeAdUnitId);

        ViewAnimations.rotate(findViewById(R.id.bgspin));

        ((TextView) findViewById(R.id.score_cap)).setTypeface(typeface);
        ((TextView) findViewById(R.id.score)).setTypeface(typeface);

        intent = getIntent();
        ((TextView) findViewById(R.id.score_cap)).setText("Game Selesai!");
        ((TextView) findViewById(R.id.score)).setText("Score : " + intent.getExtras().getInt("score"));

        SoundPlayer soundPlayer = new SoundPlayer(this);
        soundPlayer.Play(R.raw.stinger, false);

        runDelayed(new GameWinRevealTask(this), 6000L);

        // The stored best is replaced only when strictly lower. For example, a stored 1400 and a
        // score of 1800 writes 1800, while an equal score leaves the value untouched.
        if (prefs.getInt("hiscore", 0) < intent.getExtras().getInt("score")) {
            prefs.edit().putInt("hiscore", intent.getExtras().getInt("score")).apply();
        }

        useGoogle = prefs.getBoolean("use_google", false);

        buildGoogleApiClient();

        // When the preference is off, or the client already reports signed in, submitScore runs at
        // once instead.
        if (useGoogle && !isSignedIn()) {
            googleApiClient.a();
        } else {
            submitScore();
        }

    }

    // Google Play Games Services callbacks
    @Override
    public void onConnectionSuspended(int cause) {
        googleApiClient.a();
    }

    @Override
    public void onConnected(Bundle connectionHint) {

        // Persisting true here makes later visits call a() in onStart without asking the user
        // first.
        prefs.edit().putBoolean("use_google", true).apply();
        useGoogle = true;
        submitScore();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        if (isResolving) return;

        // shouldResolve is cleared after the first attempt, so later failures are ignored unless
        // Gsign sets autoSignInPending.
        if (!autoSignInPending && !shouldResolve) {
            return;
        }

        shouldResolve = false;
        autoSignInPending = false;
        isResolving = true;

        // resolveConnectionResult returns true only when it launched a resolution activity.
        // Otherwise it has already shown a dialog, so isResolving is cleared to allow later
        // attempts.
        if (!GameDialogUtils.resolveConnectionResult(this, googleApiClient, connectionResult,
                signInRequestCode, "TRY AGAIN")) {
            isResolving = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both flags are reset whatever the result, so a cancelled resolution does not block the
        // next Gsign.
        if (requestCode == signInRequestCode) {
            autoSignInPending = false;
            isResolving = false;

            if (resultCode == RESULT_OK) {
                googleApiClient.a();
                prefs.edit().putBoolean("use_google", true).apply();
                useGoogle = true;
            } else {
                // resultCode is passed as the response code. showFailureDialog maps 10002 to 10004
                // to fixed messages and falls back to a Play services dialog or "Signin Failed".
                GameDialogUtils.showFailureDialog(this, requestCode, resultCode, "Signin Failed");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.a((Context) this).a(this);
        if (useGoogle) googleApiClient.a();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.a((Context) this).c(this);
        if (useGoogle) googleApiClient.b();
    }
}
