/*
 * Runnable that calls PlayActivity.prepareQuestions, scheduled by startGame after the start
 * message.
 */
package com.elberen.kuiskontak.app;

class PrepareQuestionsTask implements Runnable {
    final PlayActivity activity;

    PrepareQuestionsTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prepareQuestions();
    }
}
