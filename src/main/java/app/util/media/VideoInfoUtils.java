/*
 * Reads a video file's duration and displayed width and height through MediaMetadataRetriever into
 * a VideoInfo, returning null if any needed value is missing or unparsable.
 */
package app.util.media;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.model.VideoInfo;

import java.io.IOException;
import java.util.Objects;

/**
 * 获取视频属性的工具类
 */

public class VideoInfoUtils {
    public static String TAG = "---VideoInfoUtils";

    public static VideoInfo getVideoInfo(String path) {

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(path);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();

        try {
            retr.setDataSource(path);
            // Each value comes back as a string. A missing key makes requireNonNull throw and a
            // non-numeric one makes parseInt throw; either lands in the catch, so the whole call
            // returns null.
            videoInfo.setDuration(Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
            //视频属性 宽/高（旋转90度时宽高互换）
            int rotation = Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
            // Width and height are swapped for quarter-turn rotations so they describe the picture
            // as displayed: a 1920x1080 stream tagged 90 is stored as width 1080, height 1920. Any
            // rotation outside the listed values leaves both unset.
            switch (rotation) {
                case 0:
                case 180:
                case -180:
                case 360:
                    videoInfo.setWidth(Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                    videoInfo.setHeight(Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))));
                    break;
                case 90:
                case -90:
                case 270:
                case -270:
                    videoInfo.setWidth(Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))));
                    videoInfo.setHeight(Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                    break;
            }
            Log.i(TAG, "getVideoInfo: " + rotation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs in finally on the success and failure paths alike.
            try {
                retr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return videoInfo;
    }

}
