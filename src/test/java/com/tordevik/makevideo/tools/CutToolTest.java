/*
 * Drives the cut screen opened directly from its paths. It sets a 1 s to 3 s range on a 4 s
 * 320x240 clip, halves the crop frame's width and height by dragging two edges, and expects one 2
 * s 160x120 work. A second test feeds a text file named .mp4 to three screens, taps a control on
 * each and takes each screen through to destroy, expecting nothing saved and nothing thrown.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoCanvasActivity;
import com.tordevik.makevideo.activity.VideoShearActivity;
import com.tordevik.makevideo.activity.VideoToGifActivity;
import com.tordevik.makevideo.view.CutView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The cut and crop tool (behind the VIP gate, so started with its "listPath"). */
@RunWith(RobolectricTestRunner.class)
public class CutToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Both tests count works, so the folder starts empty each time.
        Host.emptyWorks();
    }

    @Test
    public void cutSavesTheChosenRangeAndFrame() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 4, 320, 240, false);
        VideoShearActivity screen = Host.open(VideoShearActivity.class,
                Host.withPaths(VideoShearActivity.class, clip));
        assertEquals("00:04", screen.endTimeView.getText().toString());
        // The touches land at a quarter and three quarters of the bar: 0.25 x 4 s = 1 s and 0.75 x
        // 4 s = 3 s, as the labels then read.
        ToolScreens.touchRange(screen.durView, 0.25f);
        ToolScreens.touchRange(screen.durView, 0.75f);
        assertEquals("00:01", screen.startTimeView.getText().toString());
        assertEquals("00:03", screen.endTimeView.getText().toString());

        // The left edge of the frame dragged to the video's middle, then its top edge.
        CutView cut = screen.cutView;
        float width = cut.rectRight - cut.rectLeft;
        float height = cut.rectBottom - cut.rectTop;
        float midY = cut.rectTop + height / 2;
        // Grabbing 1 px inside the left edge moves that edge; dragging it width/2 to the right
        // halves the frame's width.
        ToolScreens.drag(cut, cut.rectLeft + 1, midY, cut.rectLeft + 1 + width / 2, midY);
        // rectLeft is read again after the first drag but width is the old value. So x = newLeft +
        // width/4 is the middle of the now half-wide frame.
        float x = cut.rectLeft + width / 4;
        ToolScreens.drag(cut, x, cut.rectTop + 1, x, cut.rectTop + 1 + height / 2);

        Host.tap(screen, R.id.ok);
        Host.waitFor(screen::isFinishing, 60000);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Host.works().length);
        String work = Host.works()[0].getPath();
        // 3 s - 1 s = 2 s, within 0.15.
        assertEquals(2, Host.durationSeconds(work), 0.15);
        assertEquals("160", Host.probe(work, "stream=width", "v:0"));
        assertEquals("120", Host.probe(work, "stream=height", "v:0"));
    }

    @Test
    public void aFileThatIsNoVideoLeavesTheCutGifAndCanvasScreensStanding() throws Exception {
        File notes = tmp.newFile("notes.mp4");
        Files.write(notes.toPath(), "not a video".getBytes());
        // Each pair is a screen and the control tapped on it; the canvas appears twice so that
        // both ok and a ratio are tried.
        Object[][] screens = {{VideoShearActivity.class, R.id.ok}, {VideoToGifActivity.class, R.id.start},
                {VideoCanvasActivity.class, R.id.ok}, {VideoCanvasActivity.class, R.id.ratio1}};
        for (Object[] screen : screens) {
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, Host.withPaths(type, notes)).setup();
            Host.tap(controller.get(), (int) screen[1]);
            controller.pause().stop().destroy();
        }
        assertEquals(0, Host.works().length);
    }
}
