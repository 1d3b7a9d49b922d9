/*
 * Runs the background-music screen under Robolectric against media that ffmpeg makes in a
 * temporary folder. Each test starts from openWithPicker. It builds a 2 s clip with a silent
 * track, opens the screen, empties the works and taps the add button, which leaves an audio picker
 * request pending. A 3 s mp3 is then mixed in and ok saves one 2 s h264 work. A WAV or an empty
 * .mp3 leaves the screen open and the works empty.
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
import com.tordevik.makevideo.activity.VideoAddBgmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AddBgmToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The tool on a 2 s clip with a silent sound track, its music picker open. */
    private VideoAddBgmActivity openWithPicker() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, "anullsrc=r=44100:cl=mono");
        VideoAddBgmActivity screen = Host.openTool(VideoAddBgmActivity.class, R.id.button3, clip);
        // The works are emptied only after the screen is open, so the counts checked later reflect
        // this test alone.
        Host.emptyWorks();
        Host.tap(screen, R.id.add_bgm);
        assertEquals("audio/*", shadowOf(screen).peekNextStartedActivityForResult().intent.getType());
        return screen;
    }

    @Test
    public void addedMusicIsMixedIntoTheSavedVideo() throws Exception {
        VideoAddBgmActivity screen = openWithPicker();
        // The 3 s music is longer than the 2 s clip, yet the saved work must keep the clip's
        // length: 2 s within 0.2.
        Host.pick(screen, Host.makeMp3(tmp.getRoot(), "music.mp3", 3));
        // The add button stops being visible once mixing ends. Waiting up to 60 s for that keeps
        // ok from being tapped while the mix is still running.
        Host.waitFor(() -> screen.addBgm.getVisibility() != View.VISIBLE, 60000);
        Host.tap(screen, R.id.ok);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        assertEquals(1, works.length);
        String out = works[0].getPath();
        assertEquals(2, Host.durationSeconds(out), 0.2);
        assertEquals("h264", Host.probe(out, "stream=codec_name", "v:0"));
        // The clip was silent (about -90 dB): the sound heard now is the music.
        assertTrue(ClipChecks.meanVolume(out, 0, 2) > -50);
    }

    @Test
    public void musicThatIsNotMp3IsRefused() throws Exception {
        VideoAddBgmActivity screen = openWithPicker();
        File wav = new File(tmp.getRoot(), "music.wav");
        // This is real audio from a lavfi sine, written as WAV because of its extension, so only
        // the mp3 rule can refuse it.
        Host.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=duration=2", wav.getPath());
        Host.pick(screen, wav);
        assertEquals("请先选取mp3音频", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.addBgm.getVisibility());
        Host.tap(screen, R.id.ok);
        assertEquals("请先选择音频", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, Host.works().length);
    }

    @Test
    public void okAfterAFailedMixSavesNothing() throws Exception {
        VideoAddBgmActivity screen = openWithPicker();
        // The file is empty: its name ends in .mp3 but it holds no audio, so the mix fails.
        File broken = tmp.newFile("broken.mp3");
        Host.pick(screen, broken);
        // Ok is tapped only after the loading closes, so it meets the failed state rather than a
        // mix still in progress.
        ToolScreens.awaitLoading(screen);
        Host.tap(screen, R.id.ok);
        assertEquals("请先选择音频", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, Host.works().length);
    }
}
