package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EpMedia FFmpeg wrapper's video description (VideoHandle.EpVideo): the input
 * file plus the clip, crop and picture overlays that EpEditor.exec applies.
 */
public class EpVideo {
    public final String path;
    public float clipStart, clipDuration;
    public int cropWidth, cropHeight, cropX, cropY;
    public final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    /**
     * Keeps duration seconds from start seconds on.
     */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    /**
     * Keeps the width x height rectangle whose top left corner is at x, y.
     */
    public EpVideo crop(int width, int height, int x, int y) {
        cropWidth = width;
        cropHeight = height;
        cropX = x;
        cropY = y;
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
