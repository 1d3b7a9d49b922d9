package f.g.a;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the GL video-effect library's surface callback (f.g.a.b): GlVideoView hands it the
 * SurfaceTexture that the video is played into.
 */
public interface b {
    void a(SurfaceTexture surfaceTexture);
}
