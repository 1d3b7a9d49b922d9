/*
 * Reverses a 2 s clip whose sine sound grows louder over time, then saves it. The result must keep
 * the length, open on the clip's last frame and play from loud to quiet. Two more tests tap ok
 * before reversing, and after a reverse that fails on a deleted clip. Both show the same toast and
 * save nothing.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoReverseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReverseToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reverseSavesTheReversedVideo() throws Exception {
        // The sound swells over the clip, so reversed it fades.
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, "aevalsrc=sin(440*2*PI*t)*t/2:d=2");
        VideoReverseActivity screen = Host.openTool(VideoReverseActivity.class, R.id.button1, clip);
        // The works are emptied after opening, so the count checks only this test's save.
        Host.emptyWorks();
        Host.tap(screen, R.id.videoReverse);
        // The reverse button stops being visible once reversing ends; the wait allows up to 60 s.
        Host.waitFor(() -> screen.videoReverse.getVisibility() != View.VISIBLE, 60000);
        Host.tap(screen, R.id.ok);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        assertEquals(1, works.length);
        File out = works[0];
        assertTrue(Math.abs(Host.durationSeconds(out.getPath()) - 2) < 0.2);
        // The first frame shown is the clip's last, not its first.
        byte[] first = ClipChecks.frame(out, false, tmp.getRoot());
        // Frames are 16x12 grey and compared by mean absolute difference: under 3 from the clip's
        // last frame, over 6 from its first.
        assertTrue(ClipChecks.difference(first, ClipChecks.frame(clip, true, tmp.getRoot())) < 3);
        assertTrue(ClipChecks.difference(first, ClipChecks.frame(clip, false, tmp.getRoot())) > 6);
        // The first half second must be more than 6 dB louder than the last, which is the sound's
        // swell turned round.
        assertTrue(ClipChecks.meanVolume(out.getPath(), 0, 0.5) > ClipChecks.meanVolume(out.getPath(), 1.5, 2) + 6);
    }

    @Test
    public void okBeforeReversingSavesNothing() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 1, 160, 120, true);
        VideoReverseActivity screen = Host.openTool(VideoReverseActivity.class, R.id.button1, clip);
        Host.emptyWorks();
        Host.tap(screen, R.id.ok);
        assertEquals("请先倒放", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, Host.works().length);
    }

    @Test
    public void okAfterAFailedReverseSavesNothing() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 1, 160, 120, true);
        VideoReverseActivity screen = Host.openTool(VideoReverseActivity.class, R.id.button1, clip);
        Host.emptyWorks();
        // The clip is gone by the time ffmpeg reads it.
        clip.delete();
        Host.tap(screen, R.id.videoReverse);
        // Waits for the failing job's loading to close before tapping ok.
        ToolScreens.awaitLoading(screen);
        Host.tap(screen, R.id.ok);
        // This is the same toast as before any reverse: a failed run leaves nothing to save.
        assertEquals("请先倒放", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Host.works().length);
    }
}
