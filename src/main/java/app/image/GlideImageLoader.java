/*
 * Serves the picker library's ImageEngine with Glide loads: a plain load, a bitmap load that sends
 * tall images to a subsampling view and the rest to a normal ImageView, a GIF load, grid
 * thumbnails with a placeholder, and folder covers drawn with rounded corners. One shared object
 * comes from getInstance, and the image and video pickers hand it to the selector as their loader.
 * Each method starts its own Glide request tied to the given context. Apart from that shared
 * object, nothing is kept between calls.
 */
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

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.tordevik.makevideo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageLoader implements ImageEngine {
    public static GlideImageLoader instance;

    /**
     * The null check runs twice, once outside the lock and once inside it, so two threads racing
     * on the first call still build only one loader. Later calls return it without locking.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide picks the decoder from what the url points to. No placeholder or callback is
        // attached.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap makes setResource receive a Bitmap, whose width and height decide whether the
        // image counts as long.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(url);
        // Because the target wraps imageView, Glide ties the request to that view, so a newer load
        // into the same view replaces this one and fires onLoadCleared.
        bitmapRequestBuilder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Runs when the load is cleared; onLoadFinished() fires here as well as on success.
                super.onLoadCleared(placeholder);
                if (callback != null) {
                    callback.onLoadFinished();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Load failure is the only path to onLoadFailed().
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void setResource(@Nullable Bitmap bitmap) {
                // onLoadFinished() fires even when the bitmap is null.
                if (callback != null) {
                    callback.onLoadFinished();
                }
                if (bitmap != null) {
                    // 判断是否是长图
                    boolean isLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                    // Exactly one of the two views ends up visible and the other is set to GONE,
                    // so a reused pair never shows both.
                    longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!isLongImage ? View.VISIBLE : View.GONE);
                    if (isLongImage) {
                        // 长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        // Double-tap zoom animates over 100 ms.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        // The image starts from a fixed state: scale 0, center point (0, 0) and
                        // orientation 0.
                        longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(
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
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Uses the request type from asGif() instead of the one in loadImage; otherwise it is the same load
        // into imageView.
        RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder.load(url);
        requestBuilder.into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The placeholder drawable fills the cell until the thumbnail arrives.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.image_placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // The load is a bitmap because RoundedBitmapDrawableFactory.create needs a Bitmap, not a
        // Drawable.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(url);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().
                placeholder(R.drawable.image_placeholder);
        bitmapRequestBuilder.apply(options).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The radius is in pixels, not dp, so the same 8 px corner looks smaller on denser
                // screens.
                circularBitmapDrawable.setCornerRadius(8f);
                // super.setResource is not called, so the rounded drawable set here is what the
                // view shows.
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
