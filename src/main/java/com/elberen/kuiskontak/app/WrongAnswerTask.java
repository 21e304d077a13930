/*
 * Runnable that shows the "Salah!" message with the wrong-answer sound through
 * PlayActivity.showMessage.
 */
package com.elberen.kuiskontak.app;

import com.elberen.kuiskontak.R;

class WrongAnswerTask implements Runnable {
    final PlayActivity activity;

    WrongAnswerTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showMessage("Salah!", 300, 2000, true, R.raw.wrong);
    }
}
