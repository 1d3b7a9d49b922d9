package com.tordevik.makevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.base.util.PrivacyDialog;
import app.storage.AppPaths;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The host's part under Robolectric, done from the real files: what a device's media stack
 * (MediaMetadataRetriever, MediaPlayer, a TextureView's surface) and its gallery app would answer.
 * Its two shadows are registered in robolectric.properties.
 */
public final class Host {
    private Host() {
    }

    /** Runs a command and returns what it printed; fails on a non-zero exit. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(120, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException(String.join(" ", command) + "\n" + out);
        }
        return out.trim();
    }

    /** One ffprobe value of the file, e.g. ("stream=width", "v:0") or ("format=duration", null). */
    public static String probe(String path, String entry, String stream) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffprobe", "-v", "error"));
        if (stream != null) {
            command.addAll(List.of("-select_streams", stream));
        }
        command.addAll(List.of("-show_entries", entry, "-of", "default=nw=1:nk=1", path));
        String out = run(command.toArray(new String[0]));
        return out.isEmpty() ? null : out.split("\n")[0].trim();
    }

    public static double durationSeconds(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration", null));
    }

    /** A test clip made with ffmpeg: a moving test pattern, with a tone when withSound. */
    public static File makeVideo(File dir, String name, double seconds, int width, int height,
            boolean withSound) throws Exception {
        return makeVideo(dir, name, seconds, width, height,
                withSound ? "sine=frequency=440:duration=" + seconds : null);
    }

    /** A test clip whose sound is the given lavfi audio source (none when null). */
    public static File makeVideo(File dir, String name, double seconds, int width, int height,
            String audioSource) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error", "-f", "lavfi",
                "-i", "testsrc=size=" + width + "x" + height + ":rate=25:duration=" + seconds));
        if (audioSource != null) {
            command.addAll(List.of("-f", "lavfi", "-i", audioSource, "-t", String.valueOf(seconds)));
        }
        command.addAll(List.of("-pix_fmt", "yuv420p", "-c:v", "libx264", "-preset", "ultrafast"));
        if (audioSource != null) {
            command.addAll(List.of("-c:a", "aac", "-shortest"));
        }
        command.add(out.getAbsolutePath());
        run(command.toArray(new String[0]));
        return out;
    }

    public static File makeMp3(File dir, String name, double seconds) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=660:duration=" + seconds,
                "-c:a", "libmp3lame", out.getAbsolutePath());
        return out;
    }

    /** The device's MediaMetadataRetriever: it reads the real file, with ffprobe. */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (new File(path).isFile()) {
                try {
                    feed(path);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
            super.setDataSource(path);
        }

        private static void feed(String path) throws Exception {
            String duration = String.valueOf(Math.round(durationSeconds(path) * 1000));
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, probe(path, "format=bit_rate", null));
            String width = probe(path, "stream=width", "v:0");
            if (width != null) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe(path, "stream=height", "v:0"));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
            }
        }
    }

    /** The device's MediaPlayer: it knows the real file's length and frame size, read with ffprobe. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        private int width, height;

        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            feed(DataSource.toDataSource(path), path);
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) throws IOException {
            feed(DataSource.toDataSource(context, uri), uri.getPath());
            super.setDataSource(context, uri);
        }

        private void feed(DataSource source, String path) {
            if (path != null && new File(path).isFile()) {
                try {
                    int ms = (int) Math.round(durationSeconds(path) * 1000);
                    addMediaInfo(source, new MediaInfo(ms, 0));
                    String w = probe(path, "stream=width", "v:0");
                    if (w != null) {
                        width = Integer.parseInt(w);
                        height = Integer.parseInt(probe(path, "stream=height", "v:0"));
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }

        @Implementation
        @Override
        protected int getVideoWidth() {
            return width;
        }

        @Implementation
        @Override
        protected int getVideoHeight() {
            return height;
        }
    }

    /** Gives every TextureView under root the surface a device's compositor would give it. */
    public static void giveSurfaces(View root) {
        if (root instanceof TextureView) {
            TextureView view = (TextureView) root;
            if (view.getSurfaceTextureListener() != null) {
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                giveSurfaces(group.getChildAt(i));
            }
        }
    }

    /**
     * What a device holds at a screen's start that Robolectric does not reset between tests:
     * ButterKnife's tap debounce (a static switch that a posted message turns on again, lost when a
     * test ends after a tap) is on, and the external storage is mounted.
     */
    public static void deviceReady() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The main screen of an app whose privacy consent was given (the SDKs are started). */
    public static MainActivity openMain() {
        deviceReady();
        PrivacyDialog.init(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps a tool on the main screen and picks files; returns the tool screen that opens. */
    public static <T extends Activity> T openTool(Class<T> tool, int buttonId, File... files) {
        MainActivity main = openMain();
        main.findViewById(buttonId).performClick();
        pick(main, files);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return open(tool, intent);
    }

    /** Starts a screen from its intent, with its video views given their surfaces. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        deviceReady();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        giveSurfaces(activity.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The intent that starts a screen with its "listPath" extra, as a tool's caller sends it. */
    public static Intent withPaths(Class<?> screen, File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putStringArrayListExtra("listPath", paths);
    }

    /** A user's tap: the main looper runs before the next one, as ButterKnife's debounce expects. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The works folder, emptied of what earlier tests of this JVM left (AppPaths outlives a test). */
    public static File emptyWorks() {
        File dir = new File(AppPaths.worksFilesDir);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return dir;
    }

    public static File[] works() {
        File[] files = new File(AppPaths.worksFilesDir).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Answers the picker's system content request, as a gallery app would, with these files. */
    public static void pick(Activity activity, File... files) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper run until condition holds, as worker threads (ffmpeg) finish. */
    public static void waitFor(java.util.function.BooleanSupplier condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
