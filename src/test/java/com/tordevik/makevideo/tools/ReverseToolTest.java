package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoReverseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.storage.AppPaths;

@RunWith(RobolectricTestRunner.class)
public class ReverseToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reverseSavesTheReversedVideo() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, true);
        VideoReverseActivity screen = Host.openTool(VideoReverseActivity.class, R.id.button1, clip);
        screen.findViewById(R.id.videoReverse).performClick();
        Host.waitFor(() -> screen.videoReverse.getVisibility() != android.view.View.VISIBLE, 60000);
        screen.findViewById(R.id.ok).performClick();
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File[] works = new File(AppPaths.worksFilesDir).listFiles();
        assertEquals(1, works.length);
        assertTrue(Math.abs(Host.durationSeconds(works[0].getPath()) - 2) < 0.2);
    }
}
