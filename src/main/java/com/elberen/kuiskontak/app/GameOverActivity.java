/*
 * Game-over screen reached from PlayActivity. It shows "Game Over!" and the "score" extra in the
 * shared typeface, spins the background, loads a banner, plays the stinger sound and schedules
 * GameOverRevealTask to reveal the play-again and quit buttons. The back key is ignored. The
 * screen is left only through those buttons, and each one starts its target activity and finishes
 * this one.
 */
package com.elberen.kuiskontak.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elberen.kuiskontak.FullScreenActivity;
import com.elberen.kuiskontak.MainMenu;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.util.AdBanner;
import com.elberen.kuiskontak.util.AppConfig;
import com.elberen.kuiskontak.util.SoundPlayer;
import com.elberen.kuiskontak.util.ViewAnimations;

public class GameOverActivity extends FullScreenActivity {
    @Override
    public void onBackPressed(){

    }

    public void PlayAgain(View v) {
        startActivity(new Intent(this, PlayActivity.class));
        finish();
    }

    public void Quit(View v) {

        startActivity(new Intent(this, MainMenu.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gameover);

        ViewAnimations.rotate(findViewById(R.id.bgspin));
        // Instantiate an AdBanner object
        AdBanner adBanner = new AdBanner(this, findViewById(R.id.adsBanner));
        // Load an AdBanner
        adBanner.loadBanner(3, AppConfig.nativeAdUnitId);

        ((TextView) findViewById(R.id.score_cap)).setTypeface(typeface);
        ((TextView) findViewById(R.id.score)).setTypeface(typeface);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.score_cap)).setText("Game Over!");
        ((TextView) findViewById(R.id.score)).setText("Score : " + intent.getExtras().getInt("score"));
        SoundPlayer soundPlayer = new SoundPlayer(this);
        soundPlayer.Play(R.raw.stinger, false);

        runDelayed(new GameOverRevealTask(this), 6000L);
    }
}
