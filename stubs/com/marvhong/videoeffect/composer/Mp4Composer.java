package com.marvhong.videoeffect.composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.helper.MagicFilterType;

/**
 * Stand-in for the GL video-effect library's composer: writes the source video
 * through the chosen filter type's ffmpeg filter into the destination, with the FFmpeg runner of
 * the EpEditor stand-in (a worker thread), and reports to its listener from that thread.
 */
public class Mp4Composer {
    /** Composer listener. */
    public interface Listener {
        /** @param progress 0..1 */
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception e);
    }

    private final String srcPath;
    private final String destPath;
    private MagicFilterType filter = MagicFilterType.NONE;
    private boolean mute, flipHorizontal, flipVertical;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Fill mode; the output keeps the source size, so the whole frame is kept. */
    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filter(MagicFilterType filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** Starts composing on a worker thread. */
    public Mp4Composer start() {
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
                    listener.onCompleted();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailed(new Exception("ffmpeg failed: " + args));
                }
            }

            @Override
            public void onProgress(float progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
        return this;
    }
}
