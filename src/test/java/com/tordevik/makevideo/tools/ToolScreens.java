package com.tordevik.makevideo.tools;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.base.BaseActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** What the join, cut and GIF tool tests share beyond ClipChecks. */
final class ToolScreens {
    private ToolScreens() {
    }

    /**
     * ButterKnife drops clicks until a runnable it posts re-enables them; Robolectric clears the main
     * looper between tests, so a click at the end of an earlier test would leave them off for good.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Idles until the screen's loading dialog (shown while ffmpeg works) is gone. */
    static void awaitLoading(BaseActivity screen) throws Exception {
        Host.waitFor(() -> screen.loadingDialog == null || !screen.loadingDialog.isShowing(), 60000);
    }

    /** A finger on the view from (x, y) moved to (toX, toY) and lifted. */
    static void drag(View view, float x, float y, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Touches the range bar where fraction of the video's length lies (the nearer handle goes there). */
    static void touchRange(View bar, float fraction) {
        float radius = 12 * bar.getResources().getDisplayMetrics().density;
        float x = radius + (bar.getWidth() - 2 * radius) * fraction;
        drag(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 2f);
    }

    /**
     * The device's MediaPlayer also knows the frame size of what it plays (Host.Player knows only the
     * length); the cut tool scales its crop frame by it.
     */
    @Implements(MediaPlayer.class)
    public static class SizedPlayer extends Host.Player {
        private int width, height;

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) throws IOException {
            super.setDataSource(context, uri);
            try {
                width = Integer.parseInt(Host.probe(uri.getPath(), "stream=width", "v:0"));
                height = Integer.parseInt(Host.probe(uri.getPath(), "stream=height", "v:0"));
            } catch (Exception e) {
                throw new IOException(e);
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
}
