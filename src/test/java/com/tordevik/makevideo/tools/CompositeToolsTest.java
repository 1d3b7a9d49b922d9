/*
 * Checks four compositing screens by the files they produce: pixels are sampled from the first
 * output frame and compared per channel, and sizes are read back with probes. Canvas and grid save
 * through ok to the works, where savedWork drains earlier picker requests, waits for the works
 * screen and returns the single work. Picture in picture and watermark removal are judged by the
 * preview's path, outputPath and the log. Solid-colour clips make every sampled pixel predictable.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoCanvasActivity;
import com.tordevik.makevideo.activity.VideoGonggeActivity;
import com.tordevik.makevideo.activity.sealup.VideoPipActivity;
import com.tordevik.makevideo.activity.sealup.VideoRemoveStickersActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

import app.ui.adapter.ColorPickerAdapter;

/** Canvas, grid, picture in picture and watermark removal, each from its screen to its output. */
@RunWith(RobolectricTestRunner.class)
public class CompositeToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Makes one second of a flat colour at 25 fps, x264 in yuv420p, so any pixel sampled inside it
     * should be that colour.
     */
    private File solid(String name, String color, int width, int height) throws Exception {
        File out = new File(tmp.getRoot(), name);
        Host.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "color=c=" + color + ":size=" + width + "x" + height + ":rate=25:duration=1",
                "-pix_fmt", "yuv420p", "-c:v", "libx264", "-preset", "ultrafast", out.getPath());
        return out;
    }

    /** The first frame's colour at (x, y) as 0xRRGGBB. */
    private static int pixel(String path, int x, int y) throws Exception {
        // Converting to rgb24 and then cropping 1x1 at (x, y) leaves exactly three raw bytes on
        // stdout: red, green, blue.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
                "-vf", "format=rgb24,crop=1:1:" + x + ":" + y, "-f", "rawvideo", "-").start();
        byte[] rgb = process.getInputStream().readAllBytes();
        process.waitFor();
        // Each byte is masked before shifting so that a negative Java byte does not spill into the
        // other channels; bytes ff 00 00 give 0xFF0000.
        return (rgb[0] & 255) << 16 | (rgb[1] & 255) << 8 | (rgb[2] & 255);
    }

    private static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 pick blue, green and red, and each channel must differ by less than
        // 16 to leave room for lossy encoding. For example, expected 0xFF0000 and actual 0xF80205
        // differ by 5, 2 and 7, so they pass.
        for (int shift = 0; shift <= 16; shift += 8) {
            int difference = Math.abs((expected >> shift & 255) - (actual >> shift & 255));
            assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), difference < 16);
        }
    }

    private static ToggleButton toggle(RecyclerView colors, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen.
        return ((ColorPickerAdapter.ColorViewHolder) colors.findViewHolderForAdapterPosition(position)).toggle;
    }

    private static String size(String path) throws Exception {
        return Host.probe(path, "stream=width", "v:0") + "x" + Host.probe(path, "stream=height", "v:0");
    }

    /** Empties the works folder after each test here, for later classes that count works. */
    @After
    public void clearWorks() {
        Host.emptyWorks();
    }

    /** The work that ok saved; the picker's requests before it are passed over. */
    private static File savedWork(android.app.Activity screen) throws Exception {
        // The empty loop pops every activity started so far, picker requests included, so the next
        // one found is the one ok started.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 60000);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        assertEquals(1, works.length);
        return works[0];
    }

    @Test
    public void canvasSavesTheVideoOnTheChosenRatioAndColour() throws Exception {
        // The works are also emptied before the test, so savedWork's count of one cannot include
        // an older work.
        Host.emptyWorks();
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 1, 160, 120, false);
        VideoCanvasActivity screen = Host.openTool(VideoCanvasActivity.class, R.id.button9, clip);
        Host.tap(screen, R.id.ratio7);
        assertTrue(screen.ratio7.isChecked() && !screen.ratio1.isChecked());
        Host.tap(screen, R.id.radioButton2);
        RecyclerView colors = screen.recyclerView;
        ((ColorPickerAdapter.ColorViewHolder) colors.findViewHolderForAdapterPosition(3)).toggle.performClick();
        // Swatch 3 is clicked directly on its view holder's toggle; the screen then holds its
        // colour as a hex string.
        assertEquals("#FFD76D", screen.backgroundColor);
        // The first swatch bound again (scrolled back into view) is not ticked beside the choice.
        colors.getAdapter().notifyItemChanged(0);
        // Runs the rebind queued by notifyItemChanged before the toggles are read.
        ShadowLooper.idleMainLooper();
        assertTrue(!toggle(colors, 0).isChecked() && toggle(colors, 3).isChecked());
        Host.tap(screen, R.id.ok);
        File work = savedWork(screen);
        // 9:16 on a 160 px wide clip: 160x284, the clip in the middle.
        assertEquals("160x284", size(work.getPath()));
        // Both points lie in the coloured bands. The 120 px clip is centred in 284 px, which
        // leaves an 82 px band above it (rows 0 to 81) and below it (rows 202 to 283).
        assertColor(0xFFD76D, pixel(work.getPath(), 80, 20));
        assertColor(0xFFD76D, pixel(work.getPath(), 80, 270));
    }

    @Test
    public void gridSavesTheClipsSideBySideOrStackedInEachLayout() throws Exception {
        File a = solid("a.mp4", "red", 160, 120);
        File b = solid("b.mp4", "blue", 96, 80);
        File c = solid("c.mp4", "green", 64, 48);
        // The grid's intent is taken once from the main screen's button and reused to open a fresh
        // screen for each layout.
        MainActivity main = Host.openMain();
        main.findViewById(R.id.button8).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Each row holds the layout button, the cells filled in order and the expected size. The
        // sizes add the clips up along one axis without scaling, for example 160+96 = 256 wide at
        // 120 high, or 120+80+48 = 248 high at 160 wide.
        Object[][] layouts = {
                {R.id.imageButton1, new int[] {R.id.m1_rl_1, R.id.m1_rl_2}, "256x120"},
                {R.id.imageButton2, new int[] {R.id.m2_rl_1, R.id.m2_rl_2}, "160x200"},
                {R.id.imageButton3, new int[] {R.id.m3_rl_1, R.id.m3_rl_2, R.id.m3_rl_3}, "320x120"},
                {R.id.imageButton4, new int[] {R.id.m4_rl_1, R.id.m4_rl_2, R.id.m4_rl_3}, "160x248"}};
        for (Object[] layout : layouts) {
            // The works are emptied each round, so savedWork's count of one holds for every
            // layout.
            Host.emptyWorks();
            VideoGonggeActivity screen = Host.open(VideoGonggeActivity.class, intent);
            Host.tap(screen, (int) layout[0]);
            int[] cells = (int[]) layout[1];
            File[] clips = {a, b, c};
            for (int i = 0; i < cells.length; i++) {
                Host.tap(screen, cells[i]);
                Host.pick(screen, clips[i]);
            }
            Host.tap(screen, R.id.ok);
            String work = savedWork(screen).getPath();
            assertEquals(Arrays.toString(cells), layout[2], size(work));
            // The side-by-side layouts are exactly the ones 120 px high.
            boolean horizontal = layout[2].toString().endsWith("x120");
            // The first clip at the top left, the second after it, to the right or below.
            assertColor(0xFF0000, pixel(work, 10, 10));
            // x = 170 is past the red clip's 160 px width, and y = 130 is past its 120 px height.
            assertColor(0x0000FF, horizontal ? pixel(work, 170, 10) : pixel(work, 10, 130));
            if (cells.length == 3) {
                // 266 is past 160+96 = 256 and 210 is past 120+80 = 200; lavfi's green is
                // 0x008000.
                assertColor(0x008000, horizontal ? pixel(work, 266, 10) : pixel(work, 10, 210));
            }
        }
    }

    @Test
    public void pictureInPictureShowsTheSecondClipInItsCorner() throws Exception {
        File main = solid("main.mp4", "blue", 320, 240);
        File small = solid("small.mp4", "red", 160, 120);
        VideoPipActivity screen = Host.open(VideoPipActivity.class, Host.withPaths(VideoPipActivity.class, main));
        Host.tap(screen, R.id.addVideo);
        Host.pick(screen, small);
        Host.tap(screen, R.id.start);
        // The preview switching to outputPath marks the job as done; the wait allows up to 60 s.
        Host.waitFor(() -> screen.myVideoView.videoUri.getPath().equals(screen.outputPath), 60000);
        // The output is 1080x720 whatever the 320x240 source. The point (250, 250) lies in the red
        // inset, while (50, 50) and (700, 500) lie outside it.
        assertEquals("1080x720", size(screen.outputPath));
        assertColor(0xFF0000, pixel(screen.outputPath, 250, 250));
        assertColor(0x0000FF, pixel(screen.outputPath, 50, 50));
        assertColor(0x0000FF, pixel(screen.outputPath, 700, 500));
        assertTrue(!screen.loadingDialog.isShowing());
    }

    @Test
    public void watermarkRemovalFailsOnItsEmptyAreaAndKeepsTheSource() throws Exception {
        // Its code asks delogo for a 0x0 area at 0,0, which ffmpeg refuses: the preview keeps the source.
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 1, 160, 120, false);
        VideoRemoveStickersActivity screen = Host.open(VideoRemoveStickersActivity.class,
                Host.withPaths(VideoRemoveStickersActivity.class, clip));
        // The failure is detected through the log: an INFO entry under the screen's TAG whose
        // message starts with onFailure.
        Host.waitFor(() -> ShadowLog.getLogsForTag(VideoRemoveStickersActivity.TAG).stream()
                .anyMatch(item -> item.type == Log.INFO && item.msg.startsWith("onFailure")), 60000);
        assertEquals(clip.getPath(), screen.myVideoView.videoUri.getPath());
        // File.length is 0 both for an empty file and for a missing one, so either case passes.
        assertEquals(0, new File(screen.outputPath).length());
    }
}
