/*
 * Binds a MediaPlayer to the PlayerControls base class, which calls the overridden hooks from its
 * check box, seek bar and tick. The constructor opens and prepares the file synchronously. If that
 * fails, prepared stays false, the seek bar range falls back to the given seconds, and every hook
 * except currentPosition does nothing. Playback completion hands control back to completed.
 * release stops the tick and frees the player.
 */
package app.util.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Plays an audio file with a MediaPlayer, driven by the player controls. The length given in
 * whole seconds is replaced by the player's own.
 */
public class AudioPlayerController extends PlayerControls {
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Stays false when the file could not be opened; then the controls do nothing.
     */
    public boolean prepared;

    public AudioPlayerController(Context context, String path, int durationSeconds, SeekBar seekBar,
                                 CheckBox playCheckBox, TextView startTimeTextView, TextView endTimeTextView) {
        super(seekBar, playCheckBox, startTimeTextView, endTimeTextView);
        // This is the fallback length: 90 seconds gives 90000 ms, which is kept when preparing
        // fails or the player reports no positive duration.
        int length = durationSeconds * 1000;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            prepared = true;
            if (mediaPlayer.getDuration() > 0) {
                length = mediaPlayer.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setDuration(length);
        showPosition(0);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                completed();
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int currentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekMedia(int ms) {
        if (prepared) {
            mediaPlayer.seekTo(ms);
        }
    }

    @Override
    public void startMedia() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pauseMedia() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        // The pending tick is removed and prepared is cleared before the player is freed, so the
        // controls' hooks skip the released player.
        handler.removeCallbacks(tick);
        prepared = false;
        mediaPlayer.release();
    }
}
