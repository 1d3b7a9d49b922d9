/*
 * Plays one video on a TextureView by driving a MediaPlayer and tracking its progress in two
 * fields: currentState records what the player has reached, and targetState records what callers
 * asked for. A video is opened only once the view's SurfaceTexture exists, and a Uri given earlier
 * is kept and opened from onSurfaceTextureAvailable. openVideo prepares the player asynchronously,
 * and the internal prepared listener then either notifies the caller's listener or starts
 * playback, depending on targetState. The internal listeners update currentState before forwarding
 * to the caller's listeners, and most playback commands check currentState before touching the
 * player. A Handler loops a time range with delayed messages.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class MyVideoView extends TextureView implements
        TextureView.SurfaceTextureListener {

    /**
     * Length in ms as reported by the player, zeroed on each open and filled in only once
     * preparation finishes.
     */
    public int duration;    //播放总时长
    public int videoWidth;
    public int videoHeight;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    public Uri videoUri;
    /**
     * One of the STATE_ constants below, moved by the player callbacks and by successful commands.
     */
    public int currentState = STATE_IDLE; //当前播放时的状态
    /**
     * What callers last asked for; the prepared listener reads it to decide whether to notify or
     * to start playing.
     */
    public int targetState = STATE_IDLE;
    /** The player's own gain, 0 to 1; the device's music volume sets the loudness on top of it. */
    public float volume = 1;
    // 初始化播放视频所需的对象
    public MediaPlayer mediaPlayer = null;
    /**
     * Null until the view's texture is available and again after it is destroyed; openVideo waits
     * while it is null.
     */
    public SurfaceTexture surfaceTexture = null;

    //所有可能状态
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;   //播放器的起始状态
    private static final int STATE_PREPARING = 1; //准备状态
    private static final int STATE_PREPARED = 2;//准备完成
    private static final int STATE_PLAYING = 3;//播放状态
    private static final int STATE_PAUSED = 4;//暂停状态
    private static final int STATE_COMPLETED = 5;//完成状态

    /**
     * Marks the view COMPLETED before forwarding, so getCurrentPosition then reports the full
     * duration.
     */
    public MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            currentState = STATE_COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        }
    };

    public MediaPlayer.OnSeekCompleteListener internalSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(mp);
            }
        }
    };


    /**
     * Returning true tells MediaPlayer the error is handled, so it does not go on to call the
     * completion listener.
     */
    public MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int what, int extra) {
            currentState = STATE_ERROR;       //如果该监听器被调起，则播放器处于错误状态

            if (errorListener != null) {
                errorListener.onError(mp, what, extra);
            }
            return true;
        }
    };

    public MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            // Drops a prepared callback that arrives when no open is pending, such as after
            // release has set COMPLETED.
            if (currentState != STATE_PREPARING) {
                return;
            }
            currentState = STATE_PREPARED;       //准备完成

            // Each read is wrapped separately, so a failure reading the duration still lets the
            // frame size be read.
            try {
                duration = mp.getDuration();//获取播放视频时长
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                videoWidth = mp.getVideoWidth();//获取视频画面宽
                videoHeight = mp.getVideoHeight();//获取视频画面高
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            //按设定的目标状态处理
            switch (targetState) {
                case STATE_PREPARED:
                    //通知外部监听器准备完成（如果有的话）
                    if (preparedListener != null) {
                        preparedListener.onPrepared(mediaPlayer);
                    }
                    break;
                case STATE_PLAYING:
                    start();
                    break;
                default:
                    break;
            }
        }
    };

    public MyVideoView(Context context) {
        super(context);
        init();
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 获取当前播放的位置
     */
    public int getCurrentPosition() {
        // Asks the player only while playing or paused; when COMPLETED it returns the stored
        // duration, e.g. 10000 for a 10 s clip.
        if (mediaPlayer == null) return 0;
        switch (currentState) {
            case STATE_PLAYING:
            case STATE_PAUSED:
                int position = 0;
                try {
                    position = mediaPlayer.getCurrentPosition();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return position;
            case STATE_COMPLETED:
                return getDuration();
            default:
                return 0;
        }
    }

    public int getCurrentTime() {
        // Unlike getCurrentPosition, this reads the player without checking currentState.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return duration;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Registers the view as its own surface listener, so the onSurfaceTexture callbacks below
     * drive opening and releasing.
     */
    public void init() {
        videoWidth = 0;
        videoHeight = 0;
        setSurfaceTextureListener(this);

        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) return false;
        // Only when currentState is PLAYING is the player asked; paused, completed or error states
        // report false without calling it.
        switch (currentState) {
            case STATE_PLAYING:
                boolean isPlaying = false;
                try {
                    isPlaying = mediaPlayer.isPlaying();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return isPlaying;
            default:
                return false;
        }
    }

    /**
     * Loops the range from..to. Message 1 carries arg1 as the start of the range and arg2 as the
     * length. For example, from=2000, to=5000 seeks back every 3000 ms while playing.
     * Any earlier loop message is dropped first, so only one loop runs.
     */
    public void playSegment(final int from, final int to) {
        // A local loop length in ms, separate from the duration field.
        int duration = to - from;
        seekTo(from);
        if (!isPlaying()) {
            start();
        }
        if (messageHandler.hasMessages(1)) {
            messageHandler.removeMessages(1);
        }
        // The first loop message fires one length after the seek, e.g. 3000 ms for from=2000,
        // to=5000.
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1, from, duration), duration);
    }

    //当surface可用时回调
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // True only when no texture was held, so a repeated availability callback does not reopen
        // the video.
        boolean init = surfaceTexture == null;
        surfaceTexture = surface;
        if (init) {
            reopenVideo();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clearing the texture first makes later openVideo calls just store the Uri; returning
        // true lets the TextureView release the texture.
        surfaceTexture = null;
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void openVideo(Uri uri) {
        // With no surface yet, a non-null Uri is kept so reopenVideo can open it when the surface
        // arrives.
        if (uri == null || surfaceTexture == null || getContext() == null) {
            if (surfaceTexture == null && uri != null) {
                videoUri = uri;
            }
            return;
        }
        videoUri = uri;
        // Zeroed so the previous video's length is not reported while the new one prepares.
        duration = 0;

        Exception exception = null;
        try {
            // The first open creates the player and wires listeners, volume and surface; later
            // opens reuse it after reset(), which returns it to its uninitialized state so a new
            // data source can be set.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                //监听器注册
                mediaPlayer.setOnPreparedListener(internalPreparedListener);
                mediaPlayer.setOnCompletionListener(internalCompletionListener);
                mediaPlayer.setOnErrorListener(internalErrorListener);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnSeekCompleteListener(internalSeekCompleteListener);

                mediaPlayer.setVolume(volume, volume);
                //设置mediaPlayer播放的目标surface
                mediaPlayer.setSurface(new Surface(surfaceTexture));
            } else {
                mediaPlayer.reset();
            }
            //设置mediaPlayer的播放源
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.prepareAsync();//准备（异步）
            // Set only after prepareAsync returns; if setup throws, the block below sets ERROR
            // instead.
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
            exception = ex;
        } catch (IllegalArgumentException ex) {
            exception = ex;
        } catch (Exception ex) {
            exception = ex;
        }
        // Setup failures go through the internal error listener, so the caller's errorListener
        // receives MEDIA_ERROR_UNKNOWN with extra 0.
        if (exception != null) {
            exception.printStackTrace();

            currentState = STATE_ERROR;
            if (internalErrorListener != null) {
                internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void pause() {
        // targetState changes even when the player is not in a state that can pause.
        targetState = STATE_PAUSED;
        if (mediaPlayer != null &&
                (currentState == STATE_PLAYING || currentState == STATE_PAUSED)) {
            try {
                mediaPlayer.pause();//播放暂停
                currentState = STATE_PAUSED;//暂停状态
                if (playStateListener != null) {
                    playStateListener.onPlayStateChanged(false);
                }
            } catch (IllegalStateException e) {
                handleError(e);
            } catch (Exception e) {
                handleError(e);
            }
        }
    }

    public void reopenVideo() {
        // Targets PREPARED, so once prepared the caller is notified rather than playback started.
        targetState = STATE_PREPARED;
        openVideo(videoUri);
    }

    public void release() {
        // Dropping the reference makes the next openVideo build a fresh player with its listeners
        // and surface.
        targetState = STATE_COMPLETED;
        currentState = STATE_COMPLETED;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release(); // 注销播放器
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
    }

    public void setLooping(boolean looping) {
        // Applies only once the player is prepared; calls while idle or preparing are not
        // remembered.
        if (mediaPlayer != null && (currentState == STATE_PREPARED || currentState == STATE_PLAYING || currentState == STATE_PAUSED || currentState == STATE_COMPLETED)) {
            try {
                mediaPlayer.setLooping(looping);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * 播放器进入 播放状态的监听器
     */
    public interface PlayStateListener {
        void onPlayStateChanged(boolean isPlaying);
    }

    public PlayStateListener playStateListener;

    public void setOnPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setPlayerSpeed(float speed) {
        Log.i("---", "setPlayerSpeed: " + speed);
        // Below API 23 speed is not changed. Without a player there is nothing to change.
        if (mediaPlayer == null) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            // A non-zero speed starts playback, so the view's state follows it.
            start();
        }
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setVideoPath(Uri uri) {
        targetState = STATE_PREPARED;
        openVideo(uri);
    }

    public void setVolume(float volume) {
        // Reaches only a prepared player; calls in IDLE, PREPARING or ERROR have no effect.
        if (mediaPlayer != null && (currentState == STATE_PREPARED || currentState == STATE_PLAYING || currentState == STATE_PAUSED || currentState == STATE_COMPLETED)) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && (currentState == STATE_PREPARED || currentState == STATE_PLAYING
                || currentState == STATE_PAUSED || currentState == STATE_COMPLETED)) {
            // Negative times are clamped to 0; on API 26 and up SEEK_CLOSEST seeks to the nearest
            // frame rather than a sync frame.
            if (msec < 0) {
                msec = 0;
            }
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(msec);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void start() {
        targetState = STATE_PLAYING;
        // Called while PREPARING, this only sets targetState, and the prepared listener then
        // starts playback; COMPLETED is accepted so playback can restart after the end.
        if (mediaPlayer != null && (currentState == STATE_PREPARED || currentState == STATE_PAUSED || currentState == STATE_PLAYING || currentState == STATE_COMPLETED)) {
            try {
                // Skips start on a running player, yet still sets PLAYING and notifies the
                // listener.
                if (!isPlaying()) {
                    mediaPlayer.start();//播放视频
                }
                currentState = STATE_PLAYING;//播放状态
                if (playStateListener != null) {
                    playStateListener.onPlayStateChanged(true);
                }
            } catch (IllegalStateException e) {
                handleError(e);
            } catch (Exception e) {
                handleError(e);
            }
        }
    }

    public void stop() {
        targetState = STATE_COMPLETED;
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSED)) {
            try {
                mediaPlayer.stop();
                currentState = STATE_COMPLETED;
                if (playStateListener != null) {
                    playStateListener.onPlayStateChanged(false);
                }
            } catch (IllegalStateException e) {
                handleError(e);
            } catch (Exception e) {
                handleError(e);
            }
        }
    }

    /**
     * Reopens the current Uri with targetState unchanged, e.g. after a failed start it stays
     * PLAYING, so the prepared listener starts playback again.
     */
    public final void handleError(Exception e) {
        e.printStackTrace();
        currentState = STATE_ERROR;
        openVideo(videoUri);
    }

    /**
     * Message 0 pauses; message 1 drives the segment loop started by playSegment.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    pause();
                    break;
                case 1:
                    // Once playback is not running, the message is not posted again, so pausing
                    // ends the loop.
                    if (isPlaying()) {
                        seekTo(msg.arg1);
                        // Reposts with the same range, e.g. arg1=2000, arg2=3000 seeks to 2000
                        // every 3000 ms.
                        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1, msg.arg1, msg.arg2), msg.arg2);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
