/*
 * Runnable that shows the "Benar!" message with the correct-answer sound through
 * PlayActivity.showMessage.
 */
package com.elberen.kuiskontak.app;

import com.elberen.kuiskontak.R;

class CorrectAnswerTask implements Runnable {
    final PlayActivity activity;

    CorrectAnswerTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showMessage("Benar!", 300, 2000, true, R.raw.correct);
    }
}
