/*
 * Checks the works screen opened from the main screen's "mine" tab. The works folder holds a 1 s
 * video a, a 2 s video b and a 3 s mp3 c, and it is emptied again after each test. The tests cover
 * the video and audio tabs' listings, both player screens, sharing, cancelling and deleting from a
 * row's edit bar, manage mode's checked and all deletes, and a tool's save showing up in the list.
 * rows lays the list out at a fixed size so its rows get bound. texts and row read those rows
 * back, and openPlayer taps one and checks the player intent. One test also points FileProvider's
 * cached roots at the files dir that the works folder lies in.
 */
package com.tordevik.makevideo.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.AudioPlayActivity;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.activity.VideoPlayActivity;
import com.tordevik.makevideo.activity.VideoReverseActivity;
import com.tordevik.makevideo.databinding.ItemWorkBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.storage.AppPaths;

/** "My works": the two tabs, both players, deleting one or many works and sharing one. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The works folder as emptyWorks returns it; the works are created straight into it.
     */
    File dir;
    File a, b, c;

    @Before
    public void makeWorks() throws Exception {
        dir = Host.emptyWorks();
        a = Host.makeVideo(dir, "a.mp4", 1, 160, 120, true);
        b = Host.makeVideo(dir, "b.mp4", 2, 160, 120, false);
        c = Host.makeMp3(dir, "c.mp3", 3);
    }

    /** The works folder outlives a test (Robolectric keeps AppPaths): leave it empty. */
    @After
    public void clearWorks() {
        Host.emptyWorks();
    }

    /** The works screen as the "mine" tab's "my work" entry opens it. */
    static MyWorkActivity openFromMine() {
        MainActivity main = Host.openMain();
        // Idling after the tab click lets it settle before "my work" is tapped.
        main.findViewById(R.id.tab_my).performClick();
        ShadowLooper.idleMainLooper();
        Host.tap(main.findViewById(R.id.my_work));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the works screen is built from it here.
        return Host.open(MyWorkActivity.class, intent);
    }

    /** The rows the list shows, laid out as on a screen. */
    static List<ItemWorkBinding> rows(MyWorkActivity screen) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.recyclerView;
        // Without a measure and layout pass the list has no children; a fixed 720x1200 binds every
        // row that fits, which these few works do.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        List<ItemWorkBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(ItemWorkBinding.bind(list.getChildAt(i)));
        }
        return rows;
    }

    static List<String> texts(MyWorkActivity screen) {
        List<String> texts = new ArrayList<>();
        for (ItemWorkBinding row : rows(screen)) {
            // Each row's size ends in "KB", and its date is a four-digit year, month and day split
            // by slashes, then a time with seconds.
            assertTrue(row.textSize.getText().toString().endsWith("KB"));
            assertTrue(row.textUpData.getText().toString().matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            // Name and duration form one string, for example "a 00:01".
            texts.add(row.textName.getText() + " " + row.textTime.getText());
        }
        // Sorting makes the checks independent of the list's order.
        texts.sort(null);
        return texts;
    }

    static ItemWorkBinding row(MyWorkActivity screen, String name) {
        for (ItemWorkBinding row : rows(screen)) {
            if (row.textName.getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the row and returns the player screen it starts, after checking its path. */
    static Intent openPlayer(MyWorkActivity screen, File work, Class<?> player) {
        // For these one-letter works the row's name is the file name's first character, for
        // example "a" for a.mp4.
        row(screen, work.getName().substring(0, 1)).getRoot().performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(player.getName(), intent.getComponent().getClassName());
        // The player gets a one-entry list holding just the work's absolute path.
        assertEquals(List.of(work.getAbsolutePath()), intent.getStringArrayListExtra("listPath"));
        return intent;
    }

    @Test
    public void videoTabListsTheVideosAndPlaysOne() throws Exception {
        MyWorkActivity screen = openFromMine();
        // The video tab lists only the two videos, with their lengths; the mp3 is absent.
        assertEquals(List.of("a 00:01", "b 00:02"), texts(screen));
        assertEquals(View.VISIBLE, row(screen, "b").imagePlay.getVisibility());

        VideoPlayActivity player = Host.open(VideoPlayActivity.class, openPlayer(screen, b, VideoPlayActivity.class));
        assertEquals("00:02", player.endTimeTextView.getText().toString());
        // The seek bar's range is in ms, about 2000 for the 2 s video.
        assertEquals(2000, player.seekBarTime.getMax(), 100);
        Host.tap(player.playCheckBox);
        assertTrue(player.myVideoView.isPlaying());
        // Calling the listener with fromUser true acts as a user seek to 1 s.
        shadowOf(player.seekBarTime).getOnSeekBarChangeListener().onProgressChanged(player.seekBarTime, 1000, true);
        ShadowLooper.idleMainLooper();
        assertEquals("00:01", player.startTimeTextView.getText().toString());
        assertEquals(1000, player.myVideoView.getCurrentPosition(), 100);
        Host.tap(player.playCheckBox);
        assertFalse(player.myVideoView.isPlaying());
    }

    @Test
    public void audioTabListsTheMp3AndPlaysIt() throws Exception {
        MyWorkActivity screen = openFromMine();
        Host.tap(screen.radioButton2);
        assertEquals(List.of("c 00:03"), texts(screen));
        // Audio rows hide the play icon that video rows show.
        assertEquals(View.GONE, row(screen, "c").imagePlay.getVisibility());

        AudioPlayActivity player = Host.open(AudioPlayActivity.class, openPlayer(screen, c, AudioPlayActivity.class));
        assertEquals("00:03", player.endTimeTextView.getText().toString());
        // The audio player starts on opening; each tap of the checkbox then pauses or resumes it.
        assertTrue(player.audioPlayer.mediaPlayer.isPlaying());
        Host.tap(player.playCheckBox);
        assertFalse(player.audioPlayer.mediaPlayer.isPlaying());
        Host.tap(player.playCheckBox);
        assertTrue(player.audioPlayer.mediaPlayer.isPlaying());
    }

    /**
     * A device has one files dir. Robolectric gives each test its own but keeps statics: AppPaths
     * holds the files dir of the test that first loaded it, and FileProvider caches the roots of
     * the first context that asked. Both are made the one AppPaths was built from.
     */
    void sameFilesDirForFileProvider() throws Exception {
        // FileProvider's private static cache is reached by reflection and cleared, so the next
        // lookup builds roots anew.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The files dir is taken as the works folder's parent.
        File filesDir = dir.getParentFile();
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getFilesDir() {
                return filesDir;
            }
        };
        // This lookup fills the cache for the authority with roots from the overriding context;
        // the returned URI is not needed.
        FileProvider.getUriForFile(context, "com.tordevik.makevideo.fileprovider", a);
    }

    @Test
    public void editBarSharesCancelsAndDeletesOneWork() throws Exception {
        MyWorkActivity screen = openFromMine();
        // It must run before the share tap, which looks up the URI through the same cache.
        sameFilesDirForFileProvider();
        Host.tap(row(screen, "a").imageButton);
        assertEquals(View.VISIBLE, screen.llEdit.getVisibility());
        Host.tap(screen.editShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.tordevik.makevideo.fileprovider", uri.getAuthority());
        // The shared URI names the work through the provider, ending in its works path.
        assertTrue(uri.getPath().endsWith("/works/a.mp4"));

        Host.tap(screen.editCancel);
        assertEquals(View.GONE, screen.llEdit.getVisibility());

        Host.tap(row(screen, "a").imageButton);
        Host.tap(screen.editDelete);
        // Only the work whose edit bar was open is deleted.
        assertFalse(a.exists());
        assertTrue(b.exists() && c.exists());
        assertEquals(List.of("b 00:02"), texts(screen));
        assertEquals(View.GONE, screen.llEdit.getVisibility());
    }

    @Test
    public void manageModeDeletesTheCheckedThenAllWorks() {
        MyWorkActivity screen = openFromMine();
        // Manage mode swaps each row's menu button for a check toggle.
        Host.tap(screen.toggleButton);
        assertEquals(View.VISIBLE, screen.llManage.getVisibility());
        ItemWorkBinding rowB = row(screen, "b");
        assertEquals(View.VISIBLE, rowB.toggleButton.getVisibility());
        assertEquals(View.GONE, rowB.imageButton.getVisibility());

        Host.tap(rowB.toggleButton);
        Host.tap(screen.manageDelete);
        assertFalse(b.exists());
        assertEquals(List.of("a 00:01"), texts(screen));

        // Select-all checks every row shown; the mp3 on the other tab survives the delete below.
        Host.tap(screen.manageAll);
        assertTrue(row(screen, "a").toggleButton.isChecked());
        Host.tap(screen.manageDelete);
        assertFalse(a.exists());
        assertTrue(c.exists());
        assertEquals(List.of(), texts(screen));
    }

    @Test
    public void manageDeleteWithNothingCheckedAsksForOne() {
        MyWorkActivity screen = openFromMine();
        Host.tap(screen.toggleButton);
        Host.tap(screen.manageDelete);
        // With nothing checked, the delete only shows a toast, and every work stays.
        assertEquals("至少选择一个", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists() && b.exists());
        assertEquals(List.of("a 00:01", "b 00:02"), texts(screen));
    }

    @Test
    public void aVideoCheckedOnTheVideoTabIsNotDeletedFromTheAudioTab() {
        MyWorkActivity screen = openFromMine();
        Host.tap(screen.toggleButton);
        // The check is made on the video tab; after switching to audio, delete finds nothing
        // checked there.
        Host.tap(row(screen, "b").toggleButton);
        Host.tap(screen.radioButton2);
        Host.tap(screen.manageDelete);
        assertEquals("至少选择一个", ShadowToast.getTextOfLatestToast());
        assertTrue(b.exists() && c.exists());
    }

    @Test
    public void aToolsSaveOpensTheWorksWithTheNewVideo() throws Exception {
        // Emptying the folder first means its one file afterwards is this tool's output.
        clearWorks();
        File clip = Host.makeVideo(tmp.getRoot(), "clip.mp4", 2, 160, 120, true);
        VideoReverseActivity tool = Host.openTool(VideoReverseActivity.class, R.id.button1, clip);
        Host.tap(tool.findViewById(R.id.videoReverse));
        // Waits up to 60 s for the reverse button to be hidden before ok is tapped.
        Host.waitFor(() -> tool.videoReverse.getVisibility() != View.VISIBLE, 60000);
        Host.tap(tool.findViewById(R.id.ok));
        MyWorkActivity screen = Host.open(MyWorkActivity.class, shadowOf(tool).getNextStartedActivity());
        File work = dir.listFiles()[0];
        assertEquals(1, rows(screen).size());
        rows(screen).get(0).getRoot().performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The player gets the saved file's path as listed in the folder.
        assertEquals(List.of(work.getPath()), intent.getStringArrayListExtra("listPath"));
        VideoPlayActivity player = Host.open(VideoPlayActivity.class, intent);
        // The reversed work keeps the clip's 2 s length.
        assertEquals("00:02", player.endTimeTextView.getText().toString());
    }
}
