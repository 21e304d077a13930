/*
 * Runnable that calls PlayActivity.showAnswers, scheduled by prepareQuestions once enough rows are
 * loaded.
 */
package com.elberen.kuiskontak.app;

class ShowAnswersTask implements Runnable {
    final PlayActivity activity;

    ShowAnswersTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAnswers();
    }
}
