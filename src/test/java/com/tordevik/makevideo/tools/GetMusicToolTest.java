/*
 * Runs the extract-sound screen on a 2 s clip with sound and a 1 s clip without. With sound, start
 * must finish the screen and open the works. It must leave one mp3 with an mp3 audio stream, no
 * video stream and the clip's length, plus a media-scan broadcast for a copy of the same size.
 * Without sound, a toast appears, the dialog is closed and nothing is saved.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoGetMusicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GetMusicToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theSoundIsSavedAsMp3() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, true);
        VideoGetMusicActivity screen = Host.openTool(VideoGetMusicActivity.class, R.id.button4, clip);
        // The works are emptied after opening, so the final count covers only start's output.
        Host.emptyWorks();
        Host.tap(screen, R.id.start);
        Host.waitFor(screen::isFinishing, 60000);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        assertEquals(1, works.length);
        String out = works[0].getPath();
        assertTrue(out.endsWith(".mp3"));
        assertEquals("mp3", Host.probe(out, "format=format_name", null));
        assertEquals("mp3", Host.probe(out, "stream=codec_name", "a:0"));
        // Expects the probe to find no video stream at all.
        assertNull(Host.probe(out, "stream=codec_type", "v"));
        assertEquals(2, Host.durationSeconds(out), 0.2);
        // The copy in the Music folder is handed to the media scanner by its path.
        Intent scan = shadowOf(screen.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()))
                .reduce((a, b) -> b).get();
        // reduce keeps the last scan broadcast, which is the one this run sent after any earlier
        // ones. That copy lies at another path, so it is matched to the work by byte length.
        assertEquals(new File(out).length(), new File(scan.getData().getPath()).length());
    }

    @Test
    public void aClipWithoutSoundGivesTheFailureMessage() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "mute.mp4", 1, 160, 120, false);
        VideoGetMusicActivity screen = Host.openTool(VideoGetMusicActivity.class, R.id.button4, clip);
        Host.emptyWorks();
        Host.tap(screen, R.id.start);
        // Waits up to 60 s for any toast, because the result arrives after the tap has returned.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 60000);
        assertEquals("无法提取：视频无音频", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(0, Host.works().length);
    }
}
