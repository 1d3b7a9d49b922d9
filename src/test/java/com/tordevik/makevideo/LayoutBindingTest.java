/*
 * Checks that each generated binding class under com/tordevik resolves every view it looks up, by
 * inflating real layouts under Robolectric. Both tests find their classes by walking
 * target/classes rather than listing them, so a new binding is covered without editing this test.
 * Data binding classes are run through their static inflate method. Each ButterKnife _ViewBinding
 * class is paired with its screen class by dropping the suffix; SCREEN_LAYOUTS then names the
 * layout to inflate, and the binding constructor runs against a bare screen object and that view
 * tree.
 */
package com.tordevik.makevideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every binding class of the tree finds each view it looks up in its layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /** The layout each screen sets before ButterKnife binds it. */
    private static final Map<String, String> SCREEN_LAYOUTS = Map.ofEntries(
            Map.entry("AudioPlayActivity", "activity_audio_play"),
            Map.entry("MyWorkActivity", "activity_work_mytest1"),
            Map.entry("VideoAddBgmActivity", "activity_video_addbgm"),
            Map.entry("VideoAddFilterActivity", "activity_video_add_filter"),
            Map.entry("VideoAddImageActivity", "activity_video_add"),
            Map.entry("VideoAddTextActivity", "activity_add_text"),
            Map.entry("VideoCanvasActivity", "activity_video_canvas"),
            Map.entry("VideoGetMusicActivity", "activity_video_get_music"),
            Map.entry("VideoGonggeActivity", "layout_video_gongge"),
            Map.entry("VideoPlayActivity", "activity_video_play_2"),
            Map.entry("VideoReverseActivity", "activity_video_reverse"),
            Map.entry("VideoShearActivity", "aty_videoshear"),
            Map.entry("VideoSpeedActivity", "aty_videospeed"),
            Map.entry("VideoSplicingActivity", "activity_video_splicing"),
            Map.entry("VideoToGifActivity", "activity_video_to_gif"),
            Map.entry("VideoPipActivity", "videopip_activity"),
            Map.entry("VideoRemoveStickersActivity", "videoremovestickers_activity"),
            Map.entry("LoginActivity", "login"),
            Map.entry("MainFragment", "fragment_mian"),
            Map.entry("MyFragment", "fragment_my"));

    /**
     * Layouts are inflated through this wrapper rather than the bare application, so theme
     * attributes they refer to resolve against AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.AppTheme);

    /**
     * Returns the fully qualified names of compiled classes under com/tordevik whose file name
     * ends with suffix plus ".class". Example:
     * com/tordevik/makevideo/databinding/FooBinding.class, relative to target/classes, becomes
     * com.tordevik.makevideo.databinding.FooBinding. The path is relative, so the tests must run
     * with the module root as the working directory, or the walk throws.
     */
    private static List<String> classesEndingWith(String suffix) throws Exception {
        Path root = Paths.get("target/classes");
        // Files.walk holds directory handles open until its stream is closed, hence the
        // try-with-resources.
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.endsWith(suffix + ".class") && p.startsWith("com/tordevik"))
                    .map(p -> p.substring(0, p.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
        }
    }

    @Test
    public void everyDataBindingInflates() throws Exception {
        List<String> bindings = classesEndingWith("Binding");
        // Keeps only classes inside a databinding package, dropping any other class whose name
        // merely ends in Binding.
        bindings.removeIf(name -> !name.contains(".databinding."));
        // The floor makes the test fail if the walk finds almost nothing, for example from a wrong
        // working directory, instead of passing with an empty loop.
        assertTrue(bindings.size() > 30);
        for (String name : bindings) {
            Class<?> type = Class.forName(name);
            // inflate is static, so invoke gets a null target; there is no parent and
            // attachToParent is false. Any exception thrown inside inflate arrives as an
            // InvocationTargetException and fails the test.
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class).invoke(null, LayoutInflater.from(context), null, false);
            assertNotNull(name, binding);
        }
    }

    @Test
    public void everyButterKnifeBindingFindsItsViews() throws Exception {
        // Each class found here needs an entry in SCREEN_LAYOUTS under its screen's simple name,
        // or the assertion below fails with that class named.
        List<String> bindings = classesEndingWith("_ViewBinding");
        // theUnsafe is a private static field, so getDeclaredField and setAccessible are needed to
        // read the singleton.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        for (String name : bindings) {
            Class<?> binding = Class.forName(name);
            // The screen is the binding name minus the suffix. Example:
            // com.tordevik.makevideo.fragment.MyFragment_ViewBinding gives MyFragment, which maps
            // to fragment_my.
            Class<?> screen = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
            String layout = SCREEN_LAYOUTS.get(screen.getSimpleName());
            assertNotNull("no layout known for " + name, layout);
            // getIdentifier returns 0 for an unknown layout name, and inflating id 0 throws, which
            // fails the test.
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            View root = LayoutInflater.from(context).inflate(id, null, false);
            // The screen itself is not started: only its fields are filled.
            Object target = unsafe.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, screen);
            // The (screen, View) constructor looks up each bound id in root and assigns it to a
            // field of target. A required id that the layout lacks throws here.
            Constructor<?> constructor = binding.getConstructor(screen, View.class);
            assertNotNull(name, constructor.newInstance(target, root));
        }
    }
}
