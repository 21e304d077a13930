/*
 * Runnable that puts up an in-game message on PlayActivity. It optionally plays a sound, shows the
 * mask layout, sets the text and slides it in downward over the given duration.
 * PlayActivity.showMessage always schedules it together with a later MaskHideTask that removes it.
 */
package com.elberen.kuiskontak.app;

import android.view.View;

import com.elberen.kuiskontak.util.ViewAnimations;

class MessageShowTask implements Runnable {
    private final int duration;
    private final Boolean showSound;
    private final int soundId;
    private final String messageText;
    final PlayActivity activity;

    MessageShowTask(PlayActivity activity, Boolean showSound, int soundId, String messageText, int duration) {
        this.activity = activity;
        this.showSound = showSound;
        this.soundId = soundId;
        this.messageText = messageText;
        this.duration = duration;
    }

    @Override
    public void run() {
        // soundId is used only when showSound is true, so callers pass 0 when no sound is wanted,
        // as startGame does.
        if (showSound) activity.soundPlayer.Play(soundId, false);
        activity.maskLayout.setVisibility(View.VISIBLE);
        activity.messageText.setText(messageText);
        ViewAnimations.slideIn(activity.messageText, duration, "down");
    }
}
