/*
 * Drives MainActivity in Robolectric through its pose list. Row content is read from the list's
 * own adapter, which includes a header row and a footer row. Item clicks check the intent each row
 * starts. The fields are instance initialisers and JUnit creates a new instance for each test, so
 * every test gets a fresh activity and list.
 */
package com.belvivia.dailyyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = (ListView) activity.findViewById(R.id.listView1);

    /**
     * Clicks with no view and an id equal to the position, then takes the next intent the activity
     * started. If nothing was started the result is null, and the callers fail with a
     * NullPointerException.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertRow(int position, int name, int image) {
        // Positions go through the list's adapter, so they count the header: position 1 is the
        // first pose and position 8 is the last.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(activity.getString(name), ((TextView) row.findViewById(R.id.txt)).getText().toString());
        ImageView imageView = (ImageView) row.findViewById(R.id.img);
        // Compares the resource id that Robolectric records for the drawable, not its pixels.
        assertEquals(image, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listShowsTheEightPosesBetweenHeaderAndFooter() {
        // The count is the eight poses plus one header row and one footer row.
        assertEquals(10, list.getAdapter().getCount());
        assertRow(1, R.string.hechizo1, R.drawable.pose1);
        assertRow(8, R.string.hechizo8, R.drawable.pose8);
    }

    @Test
    public void tapOnAPoseOpensItsDetails() {
        Intent intent = tap(3);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.hechizo3), intent.getStringExtra("titulo1"));
        assertEquals(activity.getString(R.string.material3), intent.getStringExtra("material1"));
        assertEquals(activity.getString(R.string.procedimiento3), intent.getStringExtra("procedimiento1"));
        assertEquals(R.drawable.pose3, intent.getIntExtra("image", 0));
    }

    @Test
    public void tapOnTheHeaderOrFooterCarriesNoPose() {
        // Positions 0 and 9 are the header and the footer. They still start an activity, but its
        // intent carries no pose extras.
        assertFalse(tap(0).hasExtra("titulo1"));
        assertFalse(tap(9).hasExtra("titulo1"));
    }

    @Test
    public void failedBannersFallBackToStartAppAndLogTheReason() {
        OpeningActivityTest.assertAdFallbacks(activity);
    }
}
