/*
 * Runnable that ends a message started by MessageShowTask. It hides the mask layout at once and
 * fades the message text out over the given duration, leaving it INVISIBLE rather than GONE.
 */
package com.elberen.kuiskontak.app;

import android.view.View;

import com.elberen.kuiskontak.util.ViewAnimations;

class MaskHideTask implements Runnable {
    private final int duration;
    final PlayActivity activity;

    MaskHideTask(PlayActivity activity, int duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        activity.maskLayout.setVisibility(View.GONE);
        ViewAnimations.fadeOut(activity.messageText, duration, View.INVISIBLE);
    }
}
