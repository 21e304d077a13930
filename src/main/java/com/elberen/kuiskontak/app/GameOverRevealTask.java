package com.elberen.kuiskontak.app;

import android.view.View;
import android.widget.Button;

import com.elberen.kuiskontak.R;

/**
 * Runs six seconds after GameOverActivity opens and makes the Play Again and Quit buttons visible.
 */
class GameOverRevealTask implements Runnable {
    final GameOverActivity activity;

    GameOverRevealTask(GameOverActivity activity) {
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
