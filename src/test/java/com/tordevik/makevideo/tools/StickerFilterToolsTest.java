/*
 * Checks the text, image-sticker and filter tools on a generated 320x240 two-second clip, each
 * test starting from an empty works folder. A test drives its screen through clicks that also
 * drain the main looper, then burn taps ok, waits for the works screen and returns the single
 * saved file. frame pulls the picture at 1 s through ffmpeg as R, G, B ints, and the checks read
 * that array. burnAndCompare counts strongly changed pixels inside and outside a box, assertColour
 * checks single pixels, and warmShare measures how much of a frame has a sepia-like tone.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoAddFilterActivity;
import com.tordevik.makevideo.activity.VideoAddImageActivity;
import com.tordevik.makevideo.activity.VideoAddTextActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The text, image-sticker and filter tools, from the main screen to the saved video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerFilterToolsTest {
    /**
     * The output is checked at the source's size: frame asserts exactly W * H * 3 bytes.
     */
    private static final int W = 320;
    private static final int H = 240;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File clip;

    @Before
    public void setUp() throws Exception {
        // A device's shared storage is mounted; the sticker layer is saved only then.
        Host.emptyWorks();
        clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, W, H, false);
    }

    @Test
    public void textIsBurnedInWithTheChosenFontAndColour() throws Exception {
        VideoAddTextActivity screen = Host.openTool(VideoAddTextActivity.class, R.id.button5, clip);
        screen.editText.setText("MAKE");
        click(screen.addText);
        tapItem(screen.recyclerView, 1, R.id.checkbox);   // the second font
        click(screen.radioButton2);
        tapItem(screen.recyclerView, 6, R.id.button);     // #FF3334
        // Back on the fonts, the rows are bound again: only the chosen font is ticked.
        click(screen.radioButton1);
        // Comparing lists makes a failure show both tick states at once.
        assertEquals(Arrays.asList(false, true), Arrays.asList(ticked(screen.recyclerView, 0), ticked(screen.recyclerView, 1)));
        int[] changed = burnAndCompare(screen, screen.ok, W / 2f, middleY(screen.stickerView));
        String text = Arrays.toString(changed);
        // Over 200 strongly changed pixels in the box mean text was drawn, and fewer than a
        // twentieth of that outside means it sits where the sticker was.
        assertTrue(text, changed[0] > 200 && changed[4] < changed[0] / 20);
        // The changed pixels' mean red must beat green and blue by more than 60 each.
        assertTrue("red " + text, changed[1] > changed[2] + 60 && changed[1] > changed[3] + 60);
    }

    @Test
    public void colourTapWithoutSelectedStickerKeepsWhite() throws Exception {
        VideoAddTextActivity screen = Host.openTool(VideoAddTextActivity.class, R.id.button5, clip);
        click(screen.addText);
        assertEquals("文本不能为空", ShadowToast.getTextOfLatestToast());
        click(screen.radioButton2);
        // This red is expected to be ignored: the later text is checked as white, all channels
        // above 170.
        tapItem(screen.recyclerView, 6, R.id.button);     // red, but no sticker is selected
        screen.editText.setText("MAKE");
        click(screen.addText);
        int[] changed = burnAndCompare(screen, screen.ok, W / 2f, middleY(screen.stickerView));
        String text = Arrays.toString(changed);
        assertTrue(text, changed[0] > 200 && changed[4] < changed[0] / 20);
        assertTrue("white " + text, changed[1] > 170 && changed[2] > 170 && changed[3] > 170);
    }

    @Test
    public void assetStickerAndPickedImageAreBurnedIn() throws Exception {
        File blue = new File(tmp.getRoot(), "blue.png");
        // ffmpeg writes one solid 40x40 blue PNG to be picked as the second sticker.
        Host.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=40x40", "-frames:v", "1",
                blue.getPath());
        VideoAddImageActivity screen = Host.openTool(VideoAddImageActivity.class, R.id.button6, clip);
        click(screen.radioButton2);                       // "hot": yellow and green squares
        tapItem(screen.recyclerView, 0, R.id.imageView);
        float cx = screen.stickerView.getWidth() / 2f;
        float cy = screen.stickerView.getHeight() / 2f;
        // The first sticker is moved 100 view pixels left of centre, so the picked image can land
        // at the centre without covering it.
        ToolScreens.drag(screen.stickerView, cx, cy, cx - 100, cy);
        click(screen.addImage);
        Host.pick(screen, blue);
        // View pixels are turned into video pixels by this factor; for a 640-wide view it is 0.5,
        // so the 100-pixel drag becomes 50 in the video.
        float scale = (float) W / screen.stickerView.getWidth();
        File out = burn(screen, screen.ok);
        int[] in = frame(clip);
        int[] done = frame(out);
        assertColour(done, (cx - 100) * scale, cy * scale, 255, 255, 0);
        assertColour(done, cx * scale, cy * scale, 0, 0, 255);
        // Index of pixel (W - 10, 10) in the row-major RGB array: (10 * 320 + 310) * 3 = 10530.
        int corner = (10 * W + W - 10) * 3;
        // A corner away from both stickers must keep the source's colour.
        assertColour(done, W - 10, 10, in[corner], in[corner + 1], in[corner + 2]);
    }

    @Test
    public void sepiaFilterTurnsEveryPixelWarm() throws Exception {
        VideoAddFilterActivity screen = Host.openTool(VideoAddFilterActivity.class, R.id.button7, clip);
        click(screen.radioButton3);                       // 怀旧 (sepia)
        File out = burn(screen, screen.ok);
        assertTrue(Math.abs(Host.durationSeconds(out.getPath()) - 2) < 0.2);
        // The source must start below 70% warm pixels, or the sepia check below would prove
        // nothing.
        assertTrue("source is colourful", warmShare(frame(clip)) < 0.7);
        assertTrue("sepia output", warmShare(frame(out)) > 0.97);
    }

    @Test
    public void aFailedFilterTakesTheWaitingDialogAway() throws Exception {
        VideoAddFilterActivity screen = Host.openTool(VideoAddFilterActivity.class, R.id.button7, clip);
        // The clip is gone by the time ffmpeg reads it.
        clip.delete();
        click(screen.ok);
        // The failure path must dismiss the loading dialog, or this wait runs out after 60 s.
        ToolScreens.awaitLoading(screen);
        // A failed filter leaves no work behind.
        assertEquals(0, Host.works().length);
    }

    private static void click(View view) {
        view.performClick();
        // Draining the main looper lets posted work from the click run before the test reads the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    private static boolean ticked(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be read.
        return ((CheckBox) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox)).isChecked();
    }

    private static void tapItem(RecyclerView list, int position, int viewId) {
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    /** Taps ok, waits for the works screen and returns the one saved work. */
    private static File burn(Activity screen, View ok) throws Exception {
        click(ok);
        Host.waitFor(screen::isFinishing, 60000);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        // setUp emptied the folder, so exactly one file means this save alone.
        assertEquals(1, works.length);
        return works[0];
    }

    /**
     * Burns, then compares the middle frame of the output with the source's around (x, y): the
     * count of pixels that changed strongly inside a 160x50 box there, their mean R, G, B, and
     * the count of those that changed outside it.
     */
    private int[] burnAndCompare(Activity screen, View ok, float x, float y) throws Exception {
        int[] in = frame(clip);
        int[] out = frame(burn(screen, ok));
        int[] r = new int[5];
        for (int p = 0; p < W * H; p++) {
            int i = p * 3;
            // Pixels whose channel differences sum below 150 count as unchanged; for example
            // differences of 60, 50 and 30 make 140 and are skipped.
            if (Math.abs(in[i] - out[i]) + Math.abs(in[i + 1] - out[i + 1]) + Math.abs(in[i + 2] - out[i + 2]) < 150) {
                continue;
            }
            // The box spans 80 columns and 25 rows either side of (x, y), 160x50 in all; p % W is
            // the column and p / W the row.
            if (Math.abs(p % W - x) > 80 || Math.abs(p / W - y) > 25) {
                r[4]++;
                continue;
            }
            r[0]++;
            for (int c = 0; c < 3; c++) {
                // Sums stay within int: at most 255 * 76800 per channel.
                r[c + 1] += out[i + c];
            }
        }
        // Means are taken only when a pixel changed, avoiding a division by zero; otherwise they
        // stay 0.
        for (int c = 1; c <= 3 && r[0] > 0; c++) {
            r[c] /= r[0];
        }
        return r;
    }

    /** Where the middle of the sticker view lands in the video, whose width the layer is scaled to. */
    private static float middleY(View stickerView) {
        // For a 640x480 view this gives 240 * 320 / 640 = 120.
        return stickerView.getHeight() / 2f * W / stickerView.getWidth();
    }

    private static void assertColour(int[] rgb, float x, float y, int... expected) {
        // Coordinates are truncated to whole pixels; each pixel takes 3 ints, row by row.
        int i = ((int) y * W + (int) x) * 3;
        for (int c = 0; c < 3; c++) {
            assertTrue("pixel " + x + "," + y, Math.abs(rgb[i + c] - expected[c]) < 50);
        }
    }

    /** Share of pixels with R >= G >= B, as a sepia tone gives. */
    private static double warmShare(int[] rgb) {
        int warm = 0;
        for (int i = 0; i < rgb.length; i += 3) {
            // A slack of 6 per step lets near-grey pixels with codec noise still count as warm.
            if (rgb[i] + 6 >= rgb[i + 1] && rgb[i + 1] + 6 >= rgb[i + 2]) {
                warm++;
            }
        }
        return warm / (rgb.length / 3.0);
    }

    /** The frame at 1 s as R, G, B bytes. */
    private static int[] frame(File video) throws Exception {
        // -ss before -i seeks the input to 1 s; rgb24 raw video goes to standard output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // All output is read before waitFor, so ffmpeg cannot stall on a full pipe.
        byte[] bytes = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        int[] rgb = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns Java's signed bytes into 0..255.
            rgb[i] = bytes[i] & 0xff;
        }
        assertEquals(W * H * 3, rgb.length);
        return rgb;
    }
}
