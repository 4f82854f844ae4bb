/*
 * Checks OpeningActivity's buttons and ad banners in Robolectric, and provides assertAdFallbacks,
 * which MainActivityTest also uses. The button tests click a view and read the intent the activity
 * started. The banner tests take two routes. One lets the main looper run the failure callbacks
 * that the ad classes post after loadAd or after the view is attached. The other calls the
 * activity's listener inner classes directly to check the RelativeLayout rules that move the
 * buttons.
 */
package com.belvivia.dailyyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OpeningActivityTest {

    private final OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();

    /** Checks that, once the main looper has run, failed banners brought a StartApp banner and logged "no fill". */
    static void assertAdFallbacks(Activity activity) {
        // The banners' failure callbacks are posted to the main looper, so nothing can be checked
        // until they have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.startapp_banner));
        boolean logged = false;
        // Log entries are looked up under a tag taken from the admob_error string resource. One
        // ERROR entry whose message is "no fill" is enough to pass.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(activity.getString(R.string.admob_error))) {
            // The |= keeps the flag once it is set, so later entries under the same tag cannot
            // clear it.
            logged |= item.type == Log.ERROR && item.msg.equals("no fill");
        }
        assertTrue(logged);
    }

    private RelativeLayout.LayoutParams params(int viewId) {
        // The cast holds only while the view's parent is a RelativeLayout; otherwise it throws
        // ClassCastException.
        return (RelativeLayout.LayoutParams) activity.findViewById(viewId).getLayoutParams();
    }

    @Test
    public void startButtonOpensThePoseList() {
        activity.findViewById(R.id.video_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void shareButtonOffersTheStoreLinkInAChooser() {
        // Clicking santa3 must start a chooser that wraps a plain-text send intent. Its text is
        // share_download followed directly by share_url.
        activity.findViewById(R.id.santa3).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.sharing), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_download) + activity.getString(R.string.share_url),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedBannersFallBackToStartAppAndLogTheReason() {
        assertAdFallbacks(activity);
    }

    @Test
    public void loadedBannersMoveTheButtonsClearOfThem() {
        // The dimension comes back in pixels as a float and is truncated to whole pixels, the form
        // an int margin takes.
        int margin = (int) activity.getResources().getDimension(R.dimen.button_margin_bottom);

        // The listeners are called directly, with null ad arguments and no real load. For AdMob, a
        // load puts buttonLayout below admob_banner.
        activity.new AdMobBannerListener().onAdLoaded();
        assertEquals(R.id.admob_banner, params(R.id.buttonLayout).getRules()[RelativeLayout.BELOW]);

        // For the Amazon and StartApp banners, video_button is placed above the banner with the
        // bottom margin.
        activity.new AmazonBannerListener().onAdLoaded(null, null);
        assertEquals(R.id.amazon_banner, params(R.id.video_button).getRules()[RelativeLayout.ABOVE]);
        assertEquals(margin, params(R.id.video_button).bottomMargin);

        // This call comes after the Amazon one and replaces the ABOVE rule, so the last banner to
        // load decides where the button sits.
        activity.new StartAppBannerListener().onReceiveAd(null);
        assertEquals(R.id.startapp_banner, params(R.id.video_button).getRules()[RelativeLayout.ABOVE]);
        assertEquals(margin, params(R.id.video_button).bottomMargin);
    }
}
