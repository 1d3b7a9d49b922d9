/*
 * Builds the display data for one saved video. The duration comes from the media metadata, and the
 * name without extension, the formatted size and the modified time come from FileUtil helpers
 * applied to the same path.
 */
package app.model;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.util.media.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class WorkBean {
    public static String TAG = "---WorkBean";
    public String path;             // 视频路径
    public float duration;     // 持续时间
    public String name;           // 文件名，不带视频扩张名
    public String fileSize;  //文件大小 带单位的
    public String updateTime;  //更新日期 字符串类型

    public WorkBean(String path) {
        Log.i(TAG, "WorkBean: " + path);
        // The retriever is closed on every path; only its close can throw IOException here.
        try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
            // If the data source cannot be set, the unchecked exception leaves the constructor,
            // because only IOException is caught.
            mmr.setDataSource(path);
            this.path = path;
            // The metadata is in milliseconds and is divided into seconds, e.g. "12345" becomes
            // 12.345f. A missing duration makes requireNonNull throw NullPointerException out of
            // the constructor.
            this.duration = Float.parseFloat(
                    Objects.requireNonNull(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))) / 1000;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // These three fields come only from the path string and the file on disk, so they are
        // filled even when closing the retriever threw.
        this.name = FileUtil.removeExtension(new File(path).getName());
        this.fileSize = FileUtil.formatFileSize(FileUtil.getFileLength(new File(path)));
        this.updateTime = FileUtil.formatModifiedTime(new File(path));

    }

    public float getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "WorkBean{" +
                "path='" + path + '\'' +
                ", duration=" + duration +
                ", name='" + name + '\'' +
                ", fliesSize='" + fileSize + '\'' +
                ", upDataTime='" + updateTime + '\'' +
                '}';
    }
}
