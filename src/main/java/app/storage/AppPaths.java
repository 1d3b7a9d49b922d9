/*
 * Holds the folder paths the app works in, as strings that each end with a separator, so callers
 * can append a file name directly.
 */
package app.storage;

import android.os.Environment;

import com.tordevik.makevideo.MyApp;

import java.io.File;

/**
 * Every path is built once, when the class first loads, so MyApp.getInstance() must be callable by then.
 */
public class AppPaths {

    private static final String appPath = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator;


    /*--- 工作所用的文件夹 ---*/
    public static final String imageCacheDir = MyApp.getInstance()
            .getCacheDir() + File.separator + "imageCachePath" + File.separator;
    /**
     * These constants only name folders; nothing here creates them on disk.
     */
    public static final String pingjieCacheDir = MyApp.getInstance()
            .getCacheDir() + File.separator + "pingjieCache" + File.separator;

    public static final String ffmpegCacheDir = MyApp.getInstance()
            .getCacheDir() + File.separator + "ffmpegCache" + File.separator;

    public static final String videoCacheDir = MyApp.getInstance()
            .getCacheDir() + File.separator + "VideoCache" + File.separator;

    /**
     * This folder lies under getFilesDir, which the system does not clear the way it may clear the
     * cache folders beside it.
     */
    public static final String worksFilesDir = MyApp.getInstance()
            .getFilesDir() + File.separator + "works" + File.separator;

    public static final String worksCacheDir = MyApp.getInstance()
            .getCacheDir() + File.separator + "works" + File.separator;

    /**
     * getExternalCacheDir() returns null when shared storage is unavailable, and string
     * concatenation then yields a path that begins with "null".
     */
    public static final String worksExternalCacheDir = MyApp.getInstance()
            .getExternalCacheDir() + File.separator + "works" + File.separator;

}
