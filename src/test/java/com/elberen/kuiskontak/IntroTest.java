/*
 * Checks Intro's timing: nothing starts within 2900 ms, and by 3000 ms it has started MainMenu and
 * is finishing.
 */
package com.elberen.kuiskontak;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
	@Test
	public void introOpensMainMenuAfterItsDelay() throws Exception {
		Ui.setUp();
		Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
		// Idle moves time in 100 ms steps, so 2900 then 100 falls just before and then at
		// IntroFinishRunnable's 3000 ms delay.
		Ui.idle(2900);
		assertNull(shadowOf(intro).getNextStartedActivity());
		Ui.idle(100);
		Ui.next(intro, MainMenu.class);
		assertTrue(intro.isFinishing());
	}
}
