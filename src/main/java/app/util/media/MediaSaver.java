/*
 * Copies finished media files into shared storage so gallery and music apps can see them. Images
 * and videos take one of two routes, chosen by API level. On newer releases a MediaStore row is
 * inserted first, then the file's bytes are streamed into that row's Uri, and the row is deleted
 * if the copy fails. On older releases the file is copied to a fixed public directory or passed to
 * the legacy image insert, followed by a media-scanner broadcast. Audio always takes the
 * copy-and-broadcast route, and each method reports success as a boolean.
 */
package app.util.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.util.Log;

import com.tordevik.makevideo.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 *
 * 把文件保存到相册（视频/图片）或音乐目录（音频）
 */
public class MediaSaver {
    public static String TAG = "---ToPhotoUtils";


    /**
     * The copy gets a timestamp name with an .mp3 extension whatever the source is called, so
     * calls made in different milliseconds get different names.
     */
    public static boolean addAudioToMusic(File originFile) {
        Context mContext = MyApp.getContext();
        //复制到音乐目录
        String musicToPath = FileUtil.makeDirPath("/storage/emulated/0/Music/", System.currentTimeMillis() + ".mp3");
        String musicFromPath = originFile.getPath();
        // The copy's boolean result decides the outcome: on true the new file is announced to the
        // media scanner so music apps index it; on false nothing is broadcast and false is
        // returned.
        if (FileUtil.copyFile(musicFromPath, musicToPath)) {
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(musicToPath))));
            Log.i(TAG, "广播更新");
            return true;
        }
        return false;
    }


    //把  图片  保存到图库
    public static boolean saveImageToGallery(File originFile) {
        Context mContext = MyApp.getContext();
        //Android11及以上
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            // This branch runs only above Q, that is from API 30, so API 29 itself takes the
            // legacy insertImage call below, unlike the video method whose check includes Q. The
            // MIME type comes from the file name's extension alone: a name ending in .png yields
            // image/png whatever the content.
            String MIMEType = URLConnection.getFileNameMap().getContentTypeFor(originFile.getName());
            /*参数1：文件名称 */
            String displayName = originFile.getName();
            // 获取文件的MIME类型（即它是二进制文件、图片还是视频，等等...）
            // FileNameMap是查找给定文件名的数据类型的帮助类。
            /*参数3：路径 ：Environment.DIRECTORY_DCIM包含目录名称的字符串，用于标准命名的相机照片存储目录*/
            String relativePath = Environment.DIRECTORY_DCIM;
            /*实例化一个ContentValues*/
            ContentValues values = new ContentValues();
            /*设置元文件的显示名“作为媒体信息”*/
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            /*设置文件的MIME类型*/
            values.put(MediaStore.MediaColumns.MIME_TYPE, MIMEType);
            /*设置相对存储路径*/
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            // 在MediaStore创建文件

            ContentResolver resolver = MyApp.getContext().getContentResolver();
            /*图片的外部内容URI (即SD上的应用程序点)*/
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //获取文件的Uri指针，接下来直接操作该uri即可操作一个文件
            if (insertUri == null) {
                Log.i(TAG, "存储相册失败:URI=null");
                return false;
            }
            // From here on a MediaStore entry exists. The bytes are written through its Uri rather
            // than through a file path.
            // insertUri != null  说明该文件已经被成功插入了MediaStore中，接下来需要做的就是对该文件进行输出就可以了。
            try (OutputStream outputStream = resolver.openOutputStream(insertUri);
                 FileInputStream fileInputStream = new FileInputStream(originFile)) {
                // The streams close when the block ends, before true is returned, so an error
                // raised while closing the MediaStore output also reaches the catch and removes
                // the entry. android.os.FileUtils.copy exists from API 29, which the version check
                // guarantees.
                FileUtils.copy(fileInputStream, outputStream);
                Log.i(TAG, "存储相册成功");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "存储相册失败:" + e.toString());
                // The entry made above would stay empty in the gallery.
                resolver.delete(insertUri, null, null);
                return false;
            }

        } else {
            try {
                // Legacy route: MediaStore receives a copy titled with the file name and no
                // description; the returned value is ignored, so only a thrown exception yields
                // false.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), originFile.getPath(), new File(originFile.getPath()).getName(), null);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://")));
                Log.i(TAG, "广播更新");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    //把  视频  保存到图库
    public static boolean saveVideoToGallery(File originFile) {
        Context mContext = MyApp.getContext();
        //Android10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the video is registered under DCIM in the external video collection and
            // then filled through its Uri, the same insert-then-stream sequence used for images;
            // every path in this branch returns directly.
            ContentValues values = new ContentValues();
            ContentResolver resolver = mContext.getContentResolver();
            // 获取文件的MIME类型（即它是二进制文件、图片还是视频，等等...）
            // FileNameMap是查找给定文件名的数据类型的帮助类。
            String MIMEType = URLConnection.getFileNameMap().getContentTypeFor(originFile.getName());
            /*参数1：文件名称 */
            String displayName = originFile.getName();
            /*参数3：路径 ：Environment.DIRECTORY_DCIM包含目录名称的字符串，用于标准命名的相机照片存储目录*/
            String relativePath = Environment.DIRECTORY_DCIM;

            /*设置元文件的显示名“作为媒体信息”*/
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            /*设置文件的MIME类型*/
            values.put(MediaStore.MediaColumns.MIME_TYPE, MIMEType);
            /*设置相对存储路径*/
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            // 在MediaStore创建文件

            /*视频的外部内容URI (即SD上的应用程序点)*/
            Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            //获取文件的Uri指针，接下来直接操作该uri即可操作一个文件

            if (insertUri == null) {
                Log.i(TAG, "存储相册失败:URI=null");
                return false;
            }
            // insertUri != null  说明该文件已经被成功插入了MediaStore中，接下来需要做的就是对该文件进行输出就可以了。
            try (OutputStream outputStream = resolver.openOutputStream(insertUri);
                 FileInputStream fileInputStream = new FileInputStream(originFile)) {
                FileUtils.copy(fileInputStream, outputStream);
                Log.i(TAG, "存储相册成功");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "存储相册失败:" + e.toString());
                // The entry made above would stay empty in the gallery.
                resolver.delete(insertUri, null, null);
                return false;
            }

        } else {
            //复制到相册
            String photoToPath = FileUtil.makeDirPath("/storage/emulated/0/DCIM/", System.currentTimeMillis() + ".mp4");
            // Before API 29 the video is copied under DCIM with a timestamp .mp4 name and
            // announced to the media scanner; the final return false is reached only when this
            // copy fails.
            String photoFromPath = originFile.getPath();
            if (FileUtil.copyFile(photoFromPath, photoToPath)) {
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(photoToPath))));
                Log.i(TAG, "广播更新");
                return true;
            }
        }
        return false;
    }



}
