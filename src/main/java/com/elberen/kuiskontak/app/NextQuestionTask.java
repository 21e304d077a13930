/*
 * Runnable that calls PlayActivity.nextQuestion, scheduled after an answer while chances remain.
 */
package com.elberen.kuiskontak.app;

class NextQuestionTask implements Runnable {
    final PlayActivity activity;

    NextQuestionTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nextQuestion();
    }
}
