package VideoHandle;

/**
 * Stand-in for the EpMedia FFmpeg wrapper's picture overlay (VideoHandle.EpDraw): a picture file
 * that EpEditor.exec scales to width x height and draws at x, y between startMs and endMs.
 */
public class EpDraw {
    public final String picturePath;
    public final int x, y, width, height;
    public final float startMs, endMs;

    /**
     * @param isAnimation the callers pass false only: the picture is a still image
     * @param startMs     start of the overlay in the output, in ms
     * @param endMs       end of the overlay in the output, in ms
     */
    public EpDraw(String picturePath, int x, int y, int width, int height, boolean isAnimation,
                  float startMs, float endMs) {
        this.picturePath = picturePath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
