/*
 * Checks ResultActivity against the intent MainActivity actually builds. The test clicks a row in
 * MainActivity's list and hands the started intent to a new ResultActivity, whose text and image
 * views must match that pose's resources. A second test starts ResultActivity with no extras and
 * expects empty views.
 */
package com.belvivia.dailyyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePoseTappedInTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.ListView) main.findViewById(R.id.listView1)).performItemClick(null, 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();

        // Building with the captured intent makes getIntent return it, so the extra names are
        // tested from end to end.
        Activity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals(main.getString(R.string.hechizo3), text(result, R.id.titulo));
        assertEquals(main.getString(R.string.material3), text(result, R.id.material));
        assertEquals(main.getString(R.string.procedimiento3), text(result, R.id.procedimiento));
        ImageView image = (ImageView) result.findViewById(R.id.ivPoseYoga);
        assertEquals(R.drawable.pose3, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsEmptyViewsWithoutExtras() {
        Activity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // With no extras, the null string leaves the text empty and image id 0 sets no drawable,
        // so getDrawable is null.
        assertEquals("", text(result, R.id.titulo));
        assertNull(((ImageView) result.findViewById(R.id.ivPoseYoga)).getDrawable());
    }
}
