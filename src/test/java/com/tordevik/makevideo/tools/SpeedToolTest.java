/*
 * Checks the speed tool end to end on a generated two-second clip. Dragging the speed bar to its
 * fourth tick must set a speed of exactly 1.5. Tapping ok must then open the works screen with one
 * saved work that lasts about 2 / 1.5 s and still has an audio stream.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoSpeedActivity;
import com.tordevik.makevideo.view.MySeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeedToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void speedOneAndAHalfShortensTheLength() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, true);
        VideoSpeedActivity screen = Host.openTool(VideoSpeedActivity.class, R.id.button2, clip);
        // The works folder is emptied so the later count of one can only be this save.
        Host.emptyWorks();
        // The screen is drawn before the user touches it; the speed bar measures its ticks then.
        View root = screen.getWindow().getDecorView();
        // Drawing the whole window into an offscreen bitmap runs the bar's draw pass, which fills
        // trackWidth before drag uses it.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        MySeekBar bar = screen.mySeekBar;
        // The fourth of the five ticks (0.5, 0.75, 1, 1.5, 2), 15 dp in from the bar's left end.
        drag(bar, bar.dpToPx(screen, 15) + 3 * bar.trackWidth / 4);
        assertEquals(1.5f, screen.playbackSpeed, 0f);
        Host.tap(screen, R.id.ok);
        // The save runs ffmpeg off the main thread, so this waits up to 60 s for the screen to
        // finish.
        Host.waitFor(screen::isFinishing, 60000);
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = Host.works();
        assertEquals(1, works.length);
        // 2 / 1.5 is about 1.33 s, allowed to be 0.15 s off.
        assertEquals(2 / 1.5, Host.durationSeconds(works[0].getPath()), 0.15);
        // The first audio stream must still exist after retiming.
        assertEquals("audio", Host.probe(works[0].getPath(), "stream=codec_type", "a:0"));
    }

    /** A finger put on the bar, moved to x (the bar starts at the screen's left edge) and lifted. */
    private static void drag(View bar, float x) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The finger goes down mid-bar, then moves to x 50 ms later and lifts there, so the handle
        // ends at x.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }
}
