/*
 * Builds the splash screen and advances the main looper's clock by 2000 ms so the delayed
 * hand-over runs. It then expects the next started activity to be MainActivity and the splash to
 * be finishing.
 */
package com.norbetro.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashHandsOverToHomeAfterTwoSecondsAndFinishes() {
        AdsActivity splash = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // If the hand-over were posted with a longer delay, no activity would have started yet,
        // and the lookup below would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
