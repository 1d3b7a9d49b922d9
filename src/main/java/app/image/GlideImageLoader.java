package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.tordevik.makevideo.R;

import f.b.a.c_2;
import f.b.a.i_2;
import f.b.a.r.j.e_2;
import f.e.a.a.c1.h_2;
import f.e.a.a.d1.g.f_2;
import f.e.a.a.u0.d_2;

/**
 * One shared instance of this loader is handed to the pickers.
 */
public class GlideImageLoader implements f.e.a.a.q0.a {
    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            // The check is repeated inside the lock so two racing threads do not both create an
            // instance.
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        c_2.s(context).r(url).w0(imageView);
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                  SubsamplingScaleImageView longImageView, d_2 callback) {
        i_2<Bitmap> bitmapRequestBuilder = c_2.s(context).j();
        bitmapRequestBuilder.A0(url);
        // A custom target lets the callback and the long-image split run on the result.
        bitmapRequestBuilder.t0(new e_2<Bitmap>(imageView) {
            @Override
            public void c(@Nullable Drawable placeholder) {
                // Runs when the load is cleared; callback.b() fires here as well as on success.
                super.c(placeholder);
                if (callback != null) {
                    callback.b();
                }
            }

            @Override
            public void d(@Nullable Drawable errorDrawable) {
                // Load failure is the only path to callback.a().
                super.d(errorDrawable);
                if (callback != null) {
                    callback.a();
                }
            }

            @Override
            public void o(@Nullable Bitmap bitmap) {
                // callback.b() fires even when the bitmap is null.
                if (callback != null) {
                    callback.b();
                }
                if (bitmap != null) {
                    // 判断是否是长图
                    boolean isLongImage = h_2.s(bitmap.getWidth(), bitmap.getHeight());
                    // Exactly one of the two views stays visible. longImageView is used without a
                    // null check, so it must be supplied whenever a bitmap can arrive.
                    longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!isLongImage ? View.VISIBLE : View.GONE);
                    if (isLongImage) {
                        // 长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        // Double-tap zoom animates in 100 ms, and the image starts at point (0,0)
                        // with no rotation.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.D0(f.e.a.a.d1.g.e_2.b(bitmap), new f_2(0, new PointF(
                                0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        // 普通图
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Uses the request type from l() instead of the one in a; otherwise it is the same load
        // into imageView.
        i_2<f.b.a.n.q.g.c_2> requestBuilder = c_2.s(context).l();
        requestBuilder.A0(url);
        requestBuilder.w0(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        f.b.a.r.f_2 options = new f.b.a.r.f_2()
                .W(R.drawable.image_placeholder);
        c_2.s(context).r(url).a(options).w0(imageView);
    }

    @Override
    public void e(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        i_2<Bitmap> bitmapRequestBuilder = c_2.s(context).j();
        bitmapRequestBuilder.A0(url);
        f.b.a.r.f_2 options = new f.b.a.r.f_2().
                W(R.drawable.image_placeholder);
        // The placeholder shows until the bitmap arrives; the bitmap is then wrapped rather than
        // set directly.
        bitmapRequestBuilder.a(options).t0(new f.b.a.r.j.b(imageView) {
            @Override
            public void o(Bitmap resource) {
                // This rounds corners only, whatever the variable name says. The radius is 8
                // pixels, not dp, so it looks smaller on denser screens.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8f);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
