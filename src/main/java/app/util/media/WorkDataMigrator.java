/*
 * Moves .mp4 work files from two older cache directories into the current works directory, guarded
 * by a SharedPreferences flag. migrateOldData lists each old directory and copies each file by
 * name with copyFile. It deletes an original only after its copy succeeds, then clears the flag so
 * later calls only log.
 */
package app.util.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.storage.AppPaths;

import com.tordevik.makevideo.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 迁移老版本 作品文件
 *
 */
public class WorkDataMigrator {
    public static String TAG = "---WorkUpDataUtlis";

    //复制文件
    public static boolean copyFile(String oldPath, String newPath) {
        // The source must exist, be a regular file and be readable; each failed check logs and
        // returns false before any output is opened, and I/O errors during the copy also return
        // false.
        try {
            //1     判断原文件是否存在
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            //----文件存在时
            // Any existing file at newPath is overwritten.
            try (FileInputStream fileInputStream = new FileInputStream(oldPath);        //读入原文件
                 FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
                // Bytes move in 1024-byte chunks until read returns -1 at end of file, so an empty
                // source produces an empty target.
                byte[] buffer = new byte[1024];
                int byteread;
                while ((byteread = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteread);
                }
                fileOutputStream.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //迁移老版本 作品
    public static void migrateOldData() {
        //更新作品数据结构 --- sharedPreferences ，只更新一次作品文件.
        SharedPreferences sharedPreferences = MyApp.getContext().getSharedPreferences("UpDataWork", Context.MODE_PRIVATE);
        // A missing key reads as true, so the first run migrates; the flag is cleared only after
        // both directories are processed.
        boolean isUpDataWork = sharedPreferences.getBoolean("isUpDataWork", true);
        if (isUpDataWork) {
            Log.i(TAG, "我的作品数据迁移：ture");
            //新路径
            File file = new File(AppPaths.worksFilesDir);
            if (!file.exists()) file.mkdirs();
            //路径1
            List<String> cacheFiles = FileUtil.listMp4Files(AppPaths.worksCacheDir);
            if (cacheFiles != null) {
                for (String url : cacheFiles) {
                    // Targets keep the source file name, so a name present in both old directories
                    // ends up holding the copy from the second.
                    String newPath = AppPaths.worksFilesDir + new File(url).getName();
                    boolean copied = copyFile(url, newPath);
                    Log.i(TAG, "旧地址1: " + url);
                    Log.i(TAG, "新地址: " + newPath );
                    // The original goes only once its copy is written.
                    if (copied) new File(url).delete();
                }
            }
            //路径2
            List<String> externalCacheFiles = FileUtil.listMp4Files(AppPaths.worksExternalCacheDir);
            if (externalCacheFiles != null) {
                for (String url : externalCacheFiles) {
                    String newPath = AppPaths.worksFilesDir + new File(url).getName();
                    boolean copied = copyFile(url, newPath);
                    Log.i(TAG, "旧地址2: " + url);
                    Log.i(TAG, "新地址: " + newPath );
                    // The original goes only once its copy is written.
                    if (copied) new File(url).delete();
                }
            }
            // The flag is cleared even when some copies failed, so those files are not retried on
            // later calls; apply writes it asynchronously.
            sharedPreferences.edit().putBoolean("isUpDataWork", false).apply();
        } else {
            Log.i(TAG, "我的作品数据迁移: false");
        }
    }


}
