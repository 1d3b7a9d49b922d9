package com.tordevik.makevideo.tools;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.base.BaseActivity;

/** What the join, cut and GIF tool tests share beyond ClipChecks. */
final class ToolScreens {
    private ToolScreens() {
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
}
