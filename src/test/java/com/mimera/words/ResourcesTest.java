/*
 * Checks the app's packaged resources under Robolectric, with no device. One test walks the nested
 * classes of both R classes by reflection and matches each field to the type and entry name the
 * resources report. Another inflates each layout and looks up the views its ids name. The last
 * loads every string, colour, animation, drawable and raw resource. All three share one
 * application context and its resources.
 */
package com.mimera.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** J1: each field of both R classes is the id of the resource of its type and name. */
    @Test
    public void everyIdOfBothRClassesNamesItsResource() throws Exception {
        int checked = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.mimera.common.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // R fields are static, so reading one needs no instance and null is passed.
                    int id = field.getInt(null);
                    String where = type.getName() + "." + field.getName();
                    // The nested class's simple name, such as string or layout, must equal the
                    // type the id resolves to, so an id filed under the wrong type fails here.
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // The total of fields checked across both R classes must match exactly, so adding or
        // removing any resource means changing this number.
        assertEquals(2 * 271, checked);
    }

    /** J3: each screen inflates and holds each view that its ids name. */
    @Test
    public void eachScreenInflatesWithTheViewsItsIdsName() {
        int[] card = {R.id.card_content, R.id.star_button, R.id.content_text, R.id.content_img,
                R.id.flip_button};
        // The LinkedHashMap keeps insertion order, so screens inflate in the order listed and a
        // failure points at the first broken one.
        Map<Integer, int[]> screens = new LinkedHashMap<>();
        screens.put(R.layout.about, new int[] {R.id.about_button_moreApps, R.id.about_button_close});
        // Both card layouts must hold the same five views, so the one array serves both.
        screens.put(R.layout.content, card);
        screens.put(R.layout.content_reverse, card);
        screens.put(R.layout.editing_screen, new int[] {R.id.edit_top_bar, R.id.edit_button_previous,
                R.id.edit_button_done, R.id.edit_button_next, R.id.edit_bottom_bar, R.id.edit_button_clear,
                R.id.edit_button_record, R.id.edit_button_play, R.id.edit_main_switcher});
        screens.put(R.layout.main, new int[] {R.id.top_bar, R.id.branding, R.id.top_buttons,
                R.id.main_button_edit, R.id.main_button_settings, R.id.main_button_random, R.id.bottom_bar,
                R.id.main_button_previous, R.id.main_button_next, R.id.main_switcher});
        // The empty array still makes splash inflate, so a broken splash layout fails even though
        // no view is looked up.
        screens.put(R.layout.splash, new int[0]);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<Integer, int[]> screen : screens.entrySet()) {
            // Inflating with no parent is enough here, since only the presence of views is
            // checked, not their layout parameters.
            View root = inflater.inflate(screen.getKey(), null);
            for (int id : screen.getValue()) {
                assertNotNull(resources.getResourceEntryName(id), root.findViewById(id));
            }
        }
    }

    /** J4 to J8: each text, colour, animation, picture and word recording loads. */
    @Test
    public void eachTextColourAnimationPictureAndRecordingLoads() throws Exception {
        for (Field field : R.string.class.getFields()) {
            assertNotNull(resources.getString(field.getInt(null)));
        }
        for (Field field : R.color.class.getFields()) {
            // No assertion is needed: getColor throws Resources.NotFoundException for an id it
            // cannot resolve.
            resources.getColor(field.getInt(null), null);
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(AnimationUtils.loadAnimation(context, field.getInt(null)));
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.raw.class.getFields()) {
            try (InputStream recording = resources.openRawResource(field.getInt(null))) {
                // read() returns -1 at end of stream, so each recording must hold at least one
                // byte, and an empty file fails under its own field name.
                assertNotEquals(field.getName(), -1, recording.read());
            }
        }
    }
}
