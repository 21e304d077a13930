/*
 * Runnable that sets GameWinActivity's play-again and quit buttons to VISIBLE. That activity
 * passes it to runDelayed with a delay of 6000 in onCreate.
 */
package com.elberen.kuiskontak.app;

import android.view.View;

import com.elberen.kuiskontak.R;

class GameWinRevealTask implements Runnable {
    final GameWinActivity activity;

    GameWinRevealTask(GameWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.btn_play_again).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.btn_quit).setVisibility(View.VISIBLE);
    }
}
