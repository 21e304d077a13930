package com.elberen.kuiskontak.app;

import android.view.View;
import android.widget.Button;

import com.elberen.kuiskontak.R;

/**
 * Runs six seconds after GameWinActivity opens and makes the Play Again and Quit buttons visible.
 */
class GameWinRevealTask implements Runnable {
    final GameWinActivity activity;

    GameWinRevealTask(GameWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Button playBtn = (Button) activity.findViewById(R.id.btn_play_again);
        playBtn.setVisibility(View.VISIBLE);

        Button quitBtn = (Button) activity.findViewById(R.id.btn_quit);
        quitBtn.setVisibility(View.VISIBLE);
    }
}
