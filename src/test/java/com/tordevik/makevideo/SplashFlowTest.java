/*
 * Drives SplashActivity under Robolectric through its first-run consent dialog and the paths that
 * follow it. Each test builds a fresh splash and reaches its dialogs through ShadowDialog.
 * Activities the splash starts are read from the shadow's queue of started intents rather than
 * launched; MainActivity is then built by hand from that intent. The last test shows that agreeing
 * in one splash is remembered by the next one in the same test, so the consent choice persists
 * across activity instances.
 */
package com.tordevik.makevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tordevik.makevideo.adActivity.AgreementActivity;
import com.tordevik.makevideo.adActivity.PrivacyActivity;
import com.tordevik.makevideo.adActivity.SplashActivity;
import com.tordevik.makevideo.fragment.MainFragment;
import com.tordevik.makevideo.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher: first-run consent, refusing it, and later runs straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Runs main-looper tasks due within five seconds of fake time, so delayed hand-offs posted by
     * the splash fire, then pops the next started intent, or null if there is none. Each call
     * consumes that intent, so a second call returns the following one.
     */
    private static Intent next(SplashActivity splash) {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreeingReachesMainWithBothTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Agreeing is what lets the splash go on to the main screen.
        consent.findViewById(R.id.tv_ok).performClick();

        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Fragment order follows the order they were added, so index 0 is the home tab and 1 the
        // mine tab; both exist before any tab is tapped.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MainFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof MyFragment);
        activity.findViewById(R.id.tab_my).performClick();
        // The tab switch is posted, so the looper must idle before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.myFragment.isVisible());
    }

    @Test
    public void consentLinksOpenThePolicyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        // Spans come back in text order: the first must open the privacy page and the second the
        // agreement, so reordering the consent text breaks this test.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Calling onClick directly records the start at once, so no looper idle is needed before
        // reading the queue.
        links[0].onClick(text);
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(text);
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingShowsTheRationaleAndExitFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_cancel).performClick();

        Dialog rationale = ShadowDialog.getLatestDialog();
        // Refusing shows a second dialog; assertNotSame rules out the latest dialog still being
        // the consent.
        assertNotSame(consent, rationale);
        assertTrue(rationale.isShowing());
        // Five seconds pass with the rationale up and nothing is started.
        assertNull(next(splash));
        // The rationale layout reuses the tv_cancel id, here as its exit button.
        rationale.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void laterRunSkipsTheConsentAndTheFailedAdHandsOver() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Draining the hand-off finishes the first run so its consent is stored before the second
        // splash starts.
        next(first);
        // Clearing the latest dialog makes the null check below reflect only the second splash.
        ShadowDialog.reset();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());

        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // No ad loads in the test environment, so the container stays empty while the splash still
        // hands over to MainActivity.
        assertEquals(0, splash.adContainer.getChildCount());
    }
}
