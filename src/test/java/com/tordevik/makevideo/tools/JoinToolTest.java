/*
 * Joins 160x120 clips on the splicing screen and checks where each clip starts in the result by
 * reading its key-frame times. The screen joins again after opening and after each drag, delete or
 * add, writing to videoBean's path. Each test waits for that loading before checking or saving. Ok
 * saves the current join as the one work, and the list refuses a seventh clip.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoSplicingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dragsort.DragSortAdapter;

/** The join tool (behind the VIP gate, so started with its "listPath"). */
@RunWith(RobolectricTestRunner.class)
public class JoinToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Host.emptyWorks();
    }

    private File clip(String name, double seconds) throws Exception {
        return Host.makeVideo(tmp.getRoot(), name, seconds, 160, 120, false);
    }

    private static VideoSplicingActivity open(File... clips) throws Exception {
        VideoSplicingActivity screen = Host.open(VideoSplicingActivity.class,
                Host.withPaths(VideoSplicingActivity.class, clips));
        // The screen joins its clips as it opens; waiting here keeps the tests from acting in the
        // middle of a join.
        ToolScreens.awaitLoading(screen);
        return screen;
    }

    /** Taps the button of the list row at position. */
    private static void tapRow(VideoSplicingActivity screen, int position, int button) {
        screen.recyclerView.scrollToPosition(position);
        // Lets the scroll lay the row out, so that its view holder exists for the lookup.
        ShadowLooper.idleMainLooper();
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    /** Taps ok and returns the one saved work. */
    private static File save(VideoSplicingActivity screen) {
        // There is no wait here: the works screen must already be started when the tap returns.
        Host.tap(screen, R.id.ok);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Host.works().length);
        return Host.works()[0];
    }

    /** Where each clip begins in the joined video: its key frames (each test clip has one, at its start). */
    private static List<Double> clipStarts(String path) throws Exception {
        List<Double> starts = new ArrayList<>();
        // -skip_frame nokey keeps ffprobe to key frames, giving one pts_time per line.
        for (String line : Host.run("ffprobe", "-v", "error", "-select_streams", "v:0", "-skip_frame", "nokey",
                "-show_entries", "frame=pts_time", "-of", "csv=p=0", path).split("\n")) {
            // Blank lines, such as the one after the last newline, are skipped. Times are rounded
            // to tenths, so 0.96 becomes 1.0.
            if (!line.isBlank()) starts.add(Math.round(Double.parseDouble(line.split(",")[0]) * 10) / 10.0);
        }
        return starts;
    }

    @Test
    public void joinSavesTheJoinedVideo() throws Exception {
        VideoSplicingActivity screen = open(clip("a.mp4", 1), clip("b.mp4", 2));
        File work = save(screen);
        assertEquals(3, Host.durationSeconds(work.getPath()), 0.15);
        // a lasts 1 s, so b's key frame sits at 1.0.
        assertEquals(List.of(0.0, 1.0), clipStarts(work.getPath()));
    }

    @Test
    public void joinFollowsTheListAfterDragRemoveAndAdd() throws Exception {
        VideoSplicingActivity screen = open(clip("a.mp4", 1), clip("b.mp4", 2), clip("c.mp4", 3));
        DragSortAdapter adapter = (DragSortAdapter) screen.recyclerView.getAdapter();
        // c dragged to the front, as ItemTouchHelper reports it: one step at a time, then the end.
        adapter.onItemMoved(2, 1);
        // Moving 2 to 1 and then 1 to 0 turns a, b, c into c, a, b, with starts at 0, 3 (after c's
        // 3 s) and 4.
        adapter.onItemMoved(1, 0);
        adapter.onDragFinished();
        ToolScreens.awaitLoading(screen);
        // The join is redone when the drag ends and is read from videoBean before any save.
        assertEquals(List.of(0.0, 3.0, 4.0), clipStarts(screen.videoBean.getPath()));

        // a removed, d added at the end: c, b, d.
        tapRow(screen, 1, R.id.iameg_delete);
        ToolScreens.awaitLoading(screen);
        // Row 1 held a, and after its removal c and b are left. Position 2 is then the row past
        // the clips whose imageButton adds a clip, as row 6 does in the six-clip test.
        tapRow(screen, 2, R.id.imageButton);
        Host.pick(screen, clip("d.mp4", 0.5));
        ToolScreens.awaitLoading(screen);

        File work = save(screen);
        assertEquals(5.5, Host.durationSeconds(work.getPath()), 0.15);
        // 3 + 2 + 0.5 = 5.5 s; c starts at 0, b at 3 and d at 3 + 2 = 5.
        assertEquals(List.of(0.0, 3.0, 5.0), clipStarts(work.getPath()));
    }

    @Test
    public void aSecondQuickTapOnDeleteRemovesNothingMore() throws Exception {
        VideoSplicingActivity screen = open(clip("a.mp4", 1), clip("b.mp4", 2), clip("c.mp4", 3));
        // Both taps land before the list is laid out again.
        View delete = screen.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iameg_delete);
        // The same row's delete view is clicked twice before the list is laid out again. Only a
        // goes, leaving b (2 s) and c, starting at 0 and 2.
        delete.performClick();
        delete.performClick();
        ToolScreens.awaitLoading(screen);
        assertEquals(List.of(0.0, 2.0), clipStarts(screen.videoBean.getPath()));
    }

    @Test
    public void addIsRefusedAtSixClips() throws Exception {
        File[] clips = new File[6];
        for (int i = 0; i < clips.length; i++) {
            clips[i] = clip(i + ".mp4", 0.4);
        }
        VideoSplicingActivity screen = open(clips);
        // Six clips fill rows 0 to 5, so row 6 is the add row.
        tapRow(screen, 6, R.id.imageButton);
        assertEquals("拼接视频最多6个", ShadowToast.getTextOfLatestToast());
        // No picker is started after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
