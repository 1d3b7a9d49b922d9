package app.util.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import app.storage.AppPaths;

import java.io.File;
import java.io.FileOutputStream;

/**
 * <p>Bitmap을 배율 조정 후 PNG 파일로 저장하는 static 메소드</p>
 *
 */
public class BitmapFiles {

    /**
     * Scales the bitmap, writes it as a PNG in the image cache folder and returns the path, or
     * null if storage is not mounted or the write fails.
     */
    public static String saveBitmapToPng(Bitmap bitmap, float scale) {
        //사진 배율 정하기
        Matrix matrix = new Matrix();
        // The same factor is used on both axes, so the aspect ratio is kept: 0.5 turns 1080x1920
        // into 540x960.
        matrix.preScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        //보존 경로가 존재하지 않으면 새로 만든다.
        File f = new File(AppPaths.imageCacheDir);
        if (!f.exists()) f.mkdirs();

        //SD카드를 사용할 수 있는지 확인한다.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The cache folder is created before this check, so it may already exist when null is
            // returned.
            return null;
        }

        //새 그림 파일
        File file = null;
        try {
            // The name is the current time in milliseconds joined straight onto imageCacheDir, so
            // that path must end with a separator.
            file = new File(AppPaths.imageCacheDir + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getPath();
    }

}
