package app.model;

/**
 * Plain holder of video properties with public fields. The getters and setters add no checks, and
 * every int stays 0 until it is set.
 */
public class VideoInfo {
    /**
     * Nothing here converts units; each value is whatever the caller stores: the length in ms, the
     * shown frame's size, and a chosen cut's end and start in ms.
     */
    public int duration, width, clipEnd, clipStart, height;
    public String path;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getClipEnd() {
        return clipEnd;
    }

    public void setClipEnd(int clipEnd) {
        this.clipEnd = clipEnd;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getClipStart() {
        return clipStart;
    }

    public void setClipStart(int clipStart) {
        this.clipStart = clipStart;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
