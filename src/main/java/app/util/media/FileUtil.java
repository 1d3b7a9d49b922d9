/*
 * Helpers for copying, sizing, listing, naming and appending to local files, plus building a
 * FileProvider Uri through the app context. The methods are static and share no state. Failures
 * are logged or printed and reported through false, 0, null or an unchanged input rather than
 * thrown. Directory paths are joined to names by plain concatenation, so callers pass directories
 * that end with a separator.
 */
package app.util.media;

import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.tordevik.makevideo.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 对可能会用到的文件操作的封装
 */
public class FileUtil {

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     * @return boolean
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread;
            File oldfile = new File(oldPath);
            // A missing, non-regular or unreadable source makes the copy return false before
            // newPath is touched.
            if (!oldfile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldfile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldfile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }
            try (FileInputStream inStream = new FileInputStream(oldPath); //读入原文件
                 FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 获取文件的时间
     *
     * @param file 文件
     * @return String
     */
    public static String formatModifiedTime(File file) {
        Calendar cal = Calendar.getInstance();
        // lastModified gives 0 for a missing file, which then formats as the epoch in the device's
        // time zone.
        long time = file.lastModified();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss");
        cal.setTimeInMillis(time);
        return formatter.format(cal.getTime());
    }

    /**
     * 去除文件扩展名
     */
    public static String removeExtension(String Str) {
        if ((Str != null) && (Str.length() > 0)) {
            // Only the last dot is cut, so "clip.final.mp4" becomes "clip.final" and ".nomedia"
            // becomes an empty string; a name without a dot comes back unchanged.
            int dot = Str.lastIndexOf('.');
            if ((dot > -1) && (dot < (Str.length()))) {
                return Str.substring(0, dot);
            }
        }
        return Str;
    }

    /**
     * 获取指定文件大小即：长度
     *
     * @param file 文件
     * @return 文件大小
     */
    @SuppressWarnings("all")
    public static long getFileLength(File file) {
        long length = 0;
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                // Takes the size from the file channel; a missing file or an IOException leaves
                // the result at 0.
                length = fis.getChannel().size();
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return length;
    }

    // 列出mp3文件
    public static List<String> listMp3Files(String path) {
        List<String> mp3Paths = new ArrayList<>();
        File file = new File(path);
        File[] subFile = file.listFiles();
        // listFiles is null when path is not a readable directory, and the caller then gets null
        // rather than an empty list.
        if (subFile == null) {
            Log.e("error", "空目录");
            return null;
        }
        mp3Paths.clear();
        // Walks the listing backwards, and matches any name that contains ".mp3", even
        // "a.mp3.bak".
        for (int iFileLength = subFile.length - 1; iFileLength >= 0; iFileLength--) {
            String filename = subFile[iFileLength].getName();
            if (filename.contains(".mp3")) {
                mp3Paths.add(path + filename);
            }
        }
        return mp3Paths;
    }

    // 列出mp4文件
    public static List<String> listMp4Files(String path) {
        List<String> mp4Paths = new ArrayList<>();
        File file = new File(path);
        File[] subFile = file.listFiles();

        if (subFile == null) {
            Log.e("error", "空目录");
            return null;
        }
        mp4Paths.clear();
        for (int iFileLength = subFile.length - 1; iFileLength >= 0; iFileLength--) {
            String filename = subFile[iFileLength].getName();
            // Same matching rule as the mp3 listing, but for ".mp4".
            if (filename.contains(".mp4")) {
                mp4Paths.add(path + filename);
            }
        }
        return mp4Paths;
    }

    // 文件大小
    public static String formatFileSize(long fileS) {//转换文件大小
        // Values are shown with two decimals in 1024-based units, so 1536 gives "1.50KB" and 5
        // gives "5.00B"; zero is handled separately to avoid ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 若父路径不存在则创建父目录，返回子路径
     */
    public static String makeDirPath(String parentPath, String dirName) {
        File parentFile = new File(parentPath);
        if (!parentFile.exists()){
            // Only the parent is created; the returned child path is not made on disk.
            parentFile.mkdirs();
        }
        return parentPath + dirName;
    }


    /**
     * 返回文件的Uri, 用于需要文件Uri的地方（数据共享需要用到）
     */
    public static Uri getFileUri(String path) {
        // The authority must match the provider declared in the manifest, and FileProvider throws
        // IllegalArgumentException for files outside its configured paths.
        return FileProvider.getUriForFile(MyApp.getContext(), "com.tordevik.makevideo.fileprovider", new File(path));
    }

    /**
     * 写入文件
     */
    public static void writeLineToFile(String line, String path) {
        String strFormat = "\r\n";
        line += strFormat;
        try {
            File file = new File(path);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + path);
                File parent = file.getParentFile();
                // Missing parent folders and the file itself are created before appending.
                parent.mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes content synchronously to storage, and seeking to the current
            // length makes each call append one CRLF-terminated line.
            try (RandomAccessFile randomFile = new RandomAccessFile(file, "rwd")) {
                randomFile.seek(file.length());
                randomFile.write(line.getBytes());
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

}
