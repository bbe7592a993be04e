/*
 * Robolectric tests that drive ImageStatusActivity and check what it shows and which activities it
 * starts. screen() flattens the category bar texts and the grid items into one string that tests
 * can compare, and started() takes the next started intent and gives its short class name plus
 * flags. The tests cover the opening state, a category tap, bottom navigation, the back button and
 * a null intent.
 */
package com.elderex.meenaappstudio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import com.elderex.meenaappstudio.Activity.ImageStatusActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ImageStatusActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own created, started and
     * resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(ImageStatusActivity.class).setup().get();
    private final BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);

    private String screen() {
        List<Object> categories = new ArrayList<>(), images = new ArrayList<>();
        // getChildCount counts only the row views currently attached to the RecyclerView, not all
        // adapter items, and each child is assumed to be a TextView.
        ViewGroup bar = activity.findViewById(R.id.categoryRecyclerView);
        for (int i = 0; i < bar.getChildCount(); i++) {
            categories.add(((TextView) bar.getChildAt(i)).getText());
        }
        AdapterView<?> grid = activity.findViewById(R.id.gridView);
        // Unlike the bar, the grid is read through its adapter, so every item counts, even ones
        // that are not on screen.
        for (int i = 0; i < grid.getCount(); i++) {
            images.add(grid.getItemAtPosition(i));
        }
        return "Categories: " + categories + "\nImages: " + images;
    }

    private String started() {
        // Each call removes that intent from Robolectric's queue, so a later call sees the next
        // intent or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName() + " " + intent.getFlags();
    }

    @Test
    public void start() {
        System.out.println(screen());
    }

    @Test
    public void opening() {
        assertEquals("Categories: [4K Wallpaper, Nature, Flowers]\nImages: [https://x/4k1.jpg, https://x/4k2.jpg]", screen());
        assertEquals(activity.getComponentName(), activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
        assertEquals(R.id.page_istatus, navigation.getSelectedItemId());
        assertEquals(activity.getColor(R.color.colorBar1), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void tapOnCategory() {
        ((ViewGroup) activity.findViewById(R.id.categoryRecyclerView)).getChildAt(1).performClick();
        assertTrue(screen().endsWith("Images: [https://x/nature1.jpg, https://x/nature2.jpg]"));
    }

    @Test
    public void bottomNavigation() {
        navigation.setSelectedItemId(R.id.page_istatus);
        assertNull(started());
        navigation.setSelectedItemId(R.id.page_home);
        assertEquals(".Activity.MainActivity 0", started());
        navigation.setSelectedItemId(R.id.page_status);
        assertEquals(".Activity.MainStatusActivity 0", started());
        navigation.setSelectedItemId(R.id.page_wishes);
        assertEquals(".Activity.MainWishesActivity 0", started());
    }

    @Test
    public void back() {
        activity.onBackPressed();
        assertEquals(".Activity.MainActivity " + Intent.FLAG_ACTIVITY_CLEAR_TOP, started());
        // A second read gives null, so back started only one activity.
        assertNull(started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nullIntentStartsNothing() {
        ImageStatusActivity.safedk_Context_startActivity(activity, null);
        assertNull(started());
    }
}
