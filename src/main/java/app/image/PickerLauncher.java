package app.image;

import android.app.Activity;
import android.content.Context;

import com.tordevik.makevideo.R;

import f.e.a.a.e0;
import f.e.a.a.f0;
import f.e.a.a.u0.h_2;

/**
 * 描述：启动
 *
 */
public class PickerLauncher {

    /**
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static void openAudioPicker(Context context, int maxCount, int minCount, h_2 listener) {
        e0 selector =
                f0.a((Activity) context)
                        .d(f.e.a.a.n0.a.o());
        selector.v(R.style.picture_default_style);
        selector.m(false);
        // maxCount and minCount each feed two settings, so both pairs always take the same values.
        selector.o(maxCount);
        selector.q(minCount);
        selector.p(maxCount);
        selector.r(minCount);
        selector.d(3);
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

    public static void openImagePicker(Context context, int maxCount, int minCount, h_2 listener) {
        e0 selector =
                f0.a((Activity) context)
                        .d(f.e.a.a.n0.a.r());
        // The image and video pickers set the shared loader; the audio picker does not.
        selector.c(GlideImageLoader.getInstance());
        selector.v(R.style.picture_default_style);
        selector.m(false);
        selector.o(maxCount);
        selector.q(minCount);
        selector.p(maxCount);
        selector.r(minCount);
        selector.d(3);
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
     * Same as the image picker except for the media type passed to d.
     */
    public static void openVideoPicker(Context context, int maxCount, int minCount, h_2 listener) {
        e0 selector =
                f0.a((Activity) context)
                        .d(f.e.a.a.n0.a.t());
        selector.c(GlideImageLoader.getInstance());
        selector.v(R.style.picture_default_style);
        selector.m(false);
        selector.o(maxCount);
        selector.q(minCount);
        selector.p(maxCount);
        selector.r(minCount);
        selector.d(3);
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
