/*
 * Runs MainActivity under Robolectric with no device and checks that, once it has gone through its
 * startup, every listed view of the main screen can be found in it.
 */
package com.mimera.words;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** J2: the launcher activity starts and the main screen is up. */
    @Test
    public void startShowsTheMainScreen() {
        // setup() drives the activity through creation, start and resume, so setContentView has
        // run before any lookup.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] views = {R.id.top_bar, R.id.branding, R.id.top_buttons, R.id.main_button_edit,
                R.id.main_button_settings, R.id.main_button_random, R.id.bottom_bar, R.id.main_button_previous,
                R.id.main_button_next, R.id.main_switcher};
        for (int id : views) {
            // The resource entry name is the failure message, so a missing view is reported by its
            // name rather than by its number.
            assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
    }
}
