package app.util.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tordevik.makevideo.view.MyVideoView;

/**
 * Drives a MyVideoView with a screen's play check box (checked means playing), time seek bar and
 * start/end time labels. The seek bar and the labels are in milliseconds and mm:ss. The length
 * given in whole seconds is replaced by the player's own once the video is prepared. The video
 * view (and a sticker layer bound with it) is sized to the video's aspect ratio inside its box.
 */
public class VideoPlayerController extends PlayerControls {
    public String path;
    public MyVideoView videoView;
    public View stickerView;
    /**
     * Size the video is fitted into: set by setSize, else the video view's size the first time it
     * is fitted.
     */
    public float boxWidth, boxHeight;

    public VideoPlayerController(Context context, String path, int durationSeconds, SeekBar seekBar,
                                 CheckBox playCheckBox, TextView startTimeTextView, TextView endTimeTextView) {
        super(seekBar, playCheckBox, startTimeTextView, endTimeTextView);
        setDataSource(path, durationSeconds);
    }

    @Override
    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    @Override
    public int currentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public void seekMedia(int ms) {
        if (videoView != null) {
            videoView.seekTo(ms);
        }
    }

    @Override
    public void startMedia() {
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public void pauseMedia() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Sets the file and its length in whole seconds; it is opened by the next bind.
     */
    public void setDataSource(String path, int durationSeconds) {
        this.path = path;
        setDuration(durationSeconds * 1000);
        showPosition(0);
    }

    /**
     * Opens the file in the view. The view prepares it once its surface exists.
     */
    public void bindVideoView(MyVideoView view) {
        videoView = view;
        view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onReady();
                // Shows the frame at the seek bar's place, also after the view reopened the video.
                videoView.seekTo(seekBar.getProgress());
                // A start asked for before the surface existed is carried out here.
                if (playCheckBox.isChecked()) {
                    videoView.start();
                }
            }
        });
        view.setOnPlayStateListener(new MyVideoView.PlayStateListener() {
            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                if (isPlaying) {
                    onReady();
                }
            }
        });
        view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                completed();
            }
        });
        if (path != null) {
            view.setVideoPath(Uri.parse(path));
        }
    }

    /**
     * Like bindVideoView; the sticker layer gets the same size as the shown video, so what is drawn
     * on it lines up with the frame.
     */
    public void bindViews(MyVideoView view, View stickerView) {
        this.stickerView = stickerView;
        bindVideoView(view);
    }

    /**
     * Sets the box the video is fitted into.
     */
    public void setSize(float width, float height) {
        boxWidth = width;
        boxHeight = height;
        fitVideo();
    }

    public void setSpeed(float speed) {
        if (videoView != null && videoView.getMediaPlayer() != null) {
            // Only the speed is set; the player keeps its other playback settings.
            videoView.getMediaPlayer().setPlaybackParams(new PlaybackParams().setSpeed(speed));
            // Once prepared, a non-zero speed starts playback, so the check box and the view's
            // state follow it.
            start();
        }
    }

    public void release() {
        handler.removeCallbacks(tick);
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Takes the player's length and the video's size once they are known.
     */
    public void onReady() {
        if (videoView.getDuration() > 0) {
            setDuration(videoView.getDuration());
        }
        fitVideo();
    }

    /**
     * Sizes the video view (and the sticker layer) to the largest rectangle of the video's aspect
     * ratio inside the box. E.g. a 1920x1080 video in a 1080x660 box shows at 1080x607.
     */
    public void fitVideo() {
        if (videoView == null || videoView.getVideoWidth() <= 0 || videoView.getVideoHeight() <= 0) {
            return;
        }
        if (boxWidth <= 0 || boxHeight <= 0) {
            boxWidth = videoView.getWidth();
            boxHeight = videoView.getHeight();
            if (boxWidth <= 0 || boxHeight <= 0) {
                return;
            }
        }
        float scale = Math.min(boxWidth / videoView.getVideoWidth(), boxHeight / videoView.getVideoHeight());
        int width = (int) (videoView.getVideoWidth() * scale);
        int height = (int) (videoView.getVideoHeight() * scale);
        setViewSize(videoView, width, height);
        if (stickerView != null) {
            setViewSize(stickerView, width, height);
        }
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
