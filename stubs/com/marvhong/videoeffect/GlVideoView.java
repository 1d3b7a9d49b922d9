package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.marvhong.videoeffect.helper.MagicFilterType;

/**
 * Stand-in for the GL video-effect library's preview (com.marvhong.videoeffect.GlVideoView): a
 * plain TextureView whose SurfaceTexture the caller plays the video into. It renders no effect:
 * the preview shows the video unfiltered, and the composer Mp4Composer applies the filter when
 * the video is saved.
 */
public class GlVideoView extends TextureView {

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the SurfaceTexture to the callback once it is available.
     */
    public void setSurfaceCallback(final SurfaceCallback callback) {
        if (isAvailable()) {
            callback.onSurfaceCreated(getSurfaceTexture());
            return;
        }
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                callback.onSurfaceCreated(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * The preview keeps showing the unfiltered video (see the class comment).
     */
    public void setFilter(MagicFilterType filter) {
    }
}
