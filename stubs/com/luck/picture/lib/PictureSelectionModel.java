// Stand-in for PictureSelector 2.x's selection model: forResult opens
// the system's content picker (ACTION_GET_CONTENT) for the chosen media type and hands the chosen
// files to the listener as LocalMedia with a file path. The settings the system picker has no use
// for are only kept.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mediaType;
    private int maxCount = 1;
    // Kept only: style, sizes, span count, image engine and the picker's display options.
    private int style;
    private int minCount;
    private int maxVideoCount;
    private int minVideoCount;
    private int spanCount;
    private ImageEngine imageEngine;
    private int optionT, optionS;
    private boolean optionA, optionB, optionE, optionF, optionG, optionH, optionI, optionJ, optionK,
            optionL, optionM, optionN, optionU;

    PictureSelectionModel(Activity activity, int mediaType) {
        this.activity = activity;
        this.mediaType = mediaType;
    }

    public void theme(int style) {
        this.style = style;
    }

    /** The most items that may be chosen. */
    public void maxSelectNum(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * minSelectNum, like minVideoSelectNum, is only stored, since the system picker cannot enforce
     * a minimum, unlike PictureSelector, whose own gallery will not confirm fewer items.
     */
    public void minSelectNum(int minCount) {
        this.minCount = minCount;
    }

    public void maxVideoSelectNum(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    public void minVideoSelectNum(int minVideoCount) {
        this.minVideoCount = minVideoCount;
    }

    public void imageSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
    }

    public void t(int value) {
        optionT = value;
    }

    public void s(int value) {
        optionS = value;
    }

    public void a(boolean value) {
        optionA = value;
    }

    public void b(boolean value) {
        optionB = value;
    }

    public void e(boolean value) {
        optionE = value;
    }

    public void f(boolean value) {
        optionF = value;
    }

    public void g(boolean value) {
        optionG = value;
    }

    public void h(boolean value) {
        optionH = value;
    }

    public void i(boolean value) {
        optionI = value;
    }

    public void j(boolean value) {
        optionJ = value;
    }

    public void k(boolean value) {
        optionK = value;
    }

    public void l(boolean value) {
        optionL = value;
    }

    public void m(boolean value) {
        optionM = value;
    }

    public void n(boolean value) {
        optionN = value;
    }

    public void u(boolean value) {
        optionU = value;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mediaType == PictureMimeType.ofVideo()) {
            intent.setType("video/*");
        } else if (mediaType == PictureMimeType.ofAudio()) {
            intent.setType("audio/*");
        } else {
            intent.setType("image/*");
        }
        // The system picker has no upper limit, so maxCount only turns on multiple choice here and
        // extra picks are dropped once the result comes back, unlike PictureSelector, which stops
        // the user at the limit.
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        // The activity has to be a FragmentActivity or the cast below throws ClassCastException;
        // PictureSelector itself starts its gallery from any Activity.
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        fragment.maxCount = maxCount;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "picker").commitNow();
        fragment.startActivityForResult(intent, ResultFragment.REQUEST_PICK);
    }

    /** A headless fragment that receives the system picker's result. */
    public static class ResultFragment extends Fragment {
        static final int REQUEST_PICK = 188;
        OnResultCallbackListener<LocalMedia> listener;
        int maxCount;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                listener.onCancel();
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int index = 0; index < clip.getItemCount(); index++) {
                    uris.add(clip.getItemAt(index).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<LocalMedia> result = new ArrayList<>();
            for (Uri uri : uris) {
                if (result.size() >= maxCount) {
                    break;
                }
                String path = toPath(context, uri);
                if (path != null) {
                    result.add(new LocalMedia(path));
                }
            }
            listener.onResult(result);
        }

        /** A file path for the uri; content is copied into the cache dir under its own name. */
        private static String toPath(Context context, Uri uri) {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            String name = uri.getLastPathSegment();
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            }
            File dir = new File(context.getCacheDir(), "picker");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                return null;
            }
            return file.getPath();
        }
    }
}
