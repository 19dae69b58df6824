/*
 * Follows the two splash screens to home. SplashActivity must start SplashActivity2 and finish.
 * SplashActivity2 must show one of ten opening images, then start MainActivity and finish. Each
 * start comes from a delay thread, so next polls for it rather than reading it once.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static Intent next(Activity activity) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s, which is enough for a 3000 ms delay. Returns
        // null if nothing starts.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void splashOpensOneOfTenOpeningImagesThenHome() throws Exception {
        SplashActivity splash = Host.start(SplashActivity.class);
        // Nothing starts right away: the next screen only comes after the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent intent = next(splash);
        assertEquals(SplashActivity2.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity2 splash2 = Host.start(SplashActivity2.class, intent);
        List<Integer> images = Arrays.asList(R.drawable.inicio1, R.drawable.inicio2, R.drawable.inicio3, R.drawable.inicio4,
                R.drawable.inicio5, R.drawable.inicio6, R.drawable.inicio7, R.drawable.inicio8, R.drawable.inicio9, R.drawable.inicio10);
        assertTrue(images.contains(shadowOf(splash2.imageView.getDrawable()).getCreatedFromResId()));
        assertNull(shadowOf(splash2).getNextStartedActivity());
        Intent home = next(splash2);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash2.isFinishing());
    }
}
