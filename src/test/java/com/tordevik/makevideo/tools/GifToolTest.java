/*
 * Makes a GIF of the middle second of a 3 s 160x120 clip and checks the toast and the file's
 * format, size and length. It also checks that the last content-resolver insert adds the GIF to
 * the external images collection under its file name.
 */
package com.tordevik.makevideo.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.VideoToGifActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The GIF tool, from its button on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GifToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
    }

    @Test
    public void gifIsMadeOfTheChosenRange() throws Exception {
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 3, 160, 120, false);
        VideoToGifActivity screen = Host.openTool(VideoToGifActivity.class, R.id.button10, clip);
        // The touches land at a third and two thirds of the 3 s bar, giving 1 s to 2 s and hence
        // the 1 s duration checked below.
        ToolScreens.touchRange(screen.durView, 1 / 3f);
        ToolScreens.touchRange(screen.durView, 2 / 3f);
        Host.tap(screen, R.id.start);
        // The toast is read only after the loading closes.
        ToolScreens.awaitLoading(screen);
        assertEquals("已保存到手机相册", ShadowToast.getTextOfLatestToast());
        // The path is taken from the screen's field, because the GIF is not among the works.
        String gif = screen.gifPath;
        assertEquals("gif", Host.probe(gif, "format=format_name", null));
        assertEquals("160", Host.probe(gif, "stream=width", "v:0"));
        assertEquals("120", Host.probe(gif, "stream=height", "v:0"));
        assertEquals(1, Host.durationSeconds(gif), 0.15);
        // Its code puts it in the gallery (not in the works).
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // The last insert is the one made by this run.
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(new File(gif).getName(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
