package f.g.a.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/**
 * Stand-in for the GL video-effect library's composer (f.g.a.e.g_2): writes the source video
 * through the chosen filter type's ffmpeg filter into the destination, with the FFmpeg runner of
 * the EpEditor stand-in (a worker thread), and reports to its listener from that thread.
 */
public class g_2 {
    /** Composer listener. */
    public interface b {
        /** @param progress 0..1 */
        void a(double progress);

        /** Completed. */
        void b();

        /** Failed. */
        void c(Exception e);
    }

    private final String srcPath;
    private final String destPath;
    private f.g.a.g.b filter = f.g.a.g.b.NONE;
    private boolean mute, flipHorizontal, flipVertical;
    private b listener;

    public g_2(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Fill mode; the output keeps the source size, so the whole frame is kept. */
    public g_2 y(f.g.a.a fillMode) {
        return this;
    }

    public g_2 z(f.g.a.g.b filter) {
        this.filter = filter;
        return this;
    }

    public g_2 A(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public g_2 B(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public g_2 F(b listener) {
        this.listener = listener;
        return this;
    }

    public g_2 G(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** Starts composing on a worker thread. */
    public g_2 H() {
        String vf = filter.ffmpegFilter + (flipHorizontal ? ",hflip" : "") + (flipVertical ? ",vflip" : "")
                + ",format=yuv420p";
        List<String> args = new ArrayList<>(Arrays.asList("-i", srcPath, "-vf", vf));
        if (mute) {
            args.add("-an");
        }
        args.add(destPath);
        EpEditor.run(args, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.b();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.c(new Exception("ffmpeg failed: " + args));
                }
            }

            @Override
            public void onProgress(float progress) {
                if (listener != null) {
                    listener.a(progress);
                }
            }
        });
        return this;
    }
}
