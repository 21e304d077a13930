/*
 * Runnable that calls PlayActivity.goToGameOver, so the switch to the game-over screen can be
 * delayed.
 */
package com.elberen.kuiskontak.app;

class GoToGameOverTask implements Runnable {
    final PlayActivity activity;

    GoToGameOverTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToGameOver();
    }
}
