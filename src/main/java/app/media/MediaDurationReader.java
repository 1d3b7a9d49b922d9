/*
 * Opens a media file's metadata at construction and returns its duration text on request.
 */
package app.media;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class MediaDurationReader {
    public MediaMetadataRetriever retriever;

    public MediaDurationReader(String path) {
        // An empty or missing path and a missing file both fail here, before any retriever is
        // created.
        if (TextUtils.isEmpty(path))
            throw new RuntimeException("path must be not null !");
        File file = new File(path);
        if (!file.exists())
            throw new RuntimeException("path file   not exists !");
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(file.getAbsolutePath());
    }


    public String getDuration() {
        // The result is the retriever's raw duration string in milliseconds, or null when the file
        // carries none.
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (!TextUtils.isEmpty(time))
            Long.valueOf(time);
        return time;
    }
}
