/*
 * Runnable that calls PlayActivity.goToGameWin, so the switch to the win screen can be delayed.
 */
package com.elberen.kuiskontak.app;

class GoToGameWinTask implements Runnable {
    final PlayActivity activity;

    GoToGameWinTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToGameWin();
    }
}
