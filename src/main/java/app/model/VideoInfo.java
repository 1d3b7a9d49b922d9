package app.model;

/**
 * Plain holder of video properties with public fields. The getters and setters add no checks, and
 * every int stays 0 until it is set.
 */
public class VideoInfo {
    /**
     * Nothing here converts units; each value is whatever the caller stores.
     */
    public int width, height, frameRate, bitrate, rotation;
    public String name;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The callers read the length in ms from getWidth(), and the frame's width and height from
     * getHeight() and getRotation(); getBitrate() and getFrameRate() hold a cut's start and end.
     */
    public void setDuration(int duration) {
        this.width = duration;
    }
    public int getDuration() {
        return width;
    }
    public String getPath() {
        return name;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
