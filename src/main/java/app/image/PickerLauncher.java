package app.image;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordevik.makevideo.R;

/**
 * 描述：启动
 *
 */
public class PickerLauncher {

    /**
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static void openAudioPicker(Context context, int maxCount, int minCount, OnResultCallbackListener listener) {
        PictureSelectionModel selector =
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofAudio());
        selector.theme(R.style.picture_default_style);
        selector.m(false);
        // maxCount and minCount each feed two settings, so both pairs always take the same values.
        selector.maxSelectNum(maxCount);
        selector.minSelectNum(minCount);
        selector.maxVideoSelectNum(maxCount);
        selector.minVideoSelectNum(minCount);
        selector.imageSpanCount(3);
        selector.l(false);
        selector.a(true);
        // All three openers share this option set. Audio differs in its media type, turns j and k
        // on, also calls i and b, and sets no image loader.
        selector.t(-1);
        selector.h(false);
        selector.j(true);
        selector.k(true);
        selector.i(true);
        selector.b(true);
        selector.e(false);
        selector.n(true);
        selector.f(true);
        selector.u(false);
        selector.g(true);
        selector.s(100);
        selector.forResult(listener);
    }

    public static void openImagePicker(Context context, int maxCount, int minCount, OnResultCallbackListener listener) {
        PictureSelectionModel selector =
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage());
        // The image and video pickers set the shared loader; the audio picker does not.
        selector.imageEngine(GlideImageLoader.getInstance());
        selector.theme(R.style.picture_default_style);
        selector.m(false);
        selector.maxSelectNum(maxCount);
        selector.minSelectNum(minCount);
        selector.maxVideoSelectNum(maxCount);
        selector.minVideoSelectNum(minCount);
        selector.imageSpanCount(3);
        selector.l(false);
        selector.a(true);
        selector.t(-1);
        selector.h(false);
        selector.j(false);
        selector.k(false);
        selector.e(false);
        selector.n(true);
        selector.f(true);
        selector.u(false);
        selector.g(true);
        selector.s(100);
        selector.forResult(listener);
    }

    /**
     * Same as the image picker except for the media type passed to openGallery.
     */
    public static void openVideoPicker(Context context, int maxCount, int minCount, OnResultCallbackListener listener) {
        PictureSelectionModel selector =
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofVideo());
        selector.imageEngine(GlideImageLoader.getInstance());
        selector.theme(R.style.picture_default_style);
        selector.m(false);
        selector.maxSelectNum(maxCount);
        selector.minSelectNum(minCount);
        selector.maxVideoSelectNum(maxCount);
        selector.minVideoSelectNum(minCount);
        selector.imageSpanCount(3);
        selector.l(false);
        selector.a(true);
        selector.t(-1);
        selector.h(false);
        selector.j(false);
        selector.k(false);
        selector.e(false);
        selector.n(true);
        selector.f(true);
        selector.u(false);
        selector.g(true);
        selector.s(100);
        selector.forResult(listener);
    }
}
