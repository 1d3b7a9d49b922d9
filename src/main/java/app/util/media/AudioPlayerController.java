package app.util.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Plays an audio file with a MediaPlayer, driven by the play check box (checked means playing),
 * the time seek bar and the start/end time labels, in milliseconds and mm:ss like
 * VideoPlayerController. The length given in whole seconds is replaced by the player's own.
 */
public class AudioPlayerController {
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Stays false when the file could not be opened; then the controls do nothing.
     */
    public boolean prepared;
    public int duration;
    public SeekBar seekBar;
    public CheckBox playCheckBox;
    public TextView startTimeTextView;
    public TextView endTimeTextView;
    /**
     * Whether playback was on when pause() was last called, so resume() goes on only then.
     */
    public boolean wasPlaying;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                showPosition(mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 200);
        }
    };

    public AudioPlayerController(Context context, String path, int durationSeconds, SeekBar seekBar,
                                 CheckBox playCheckBox, TextView startTimeTextView, TextView endTimeTextView) {
        this.seekBar = seekBar;
        this.playCheckBox = playCheckBox;
        this.startTimeTextView = startTimeTextView;
        this.endTimeTextView = endTimeTextView;
        duration = durationSeconds * 1000;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            prepared = true;
            if (mediaPlayer.getDuration() > 0) {
                duration = mediaPlayer.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        seekBar.setMax(duration);
        showPosition(0);
        endTimeTextView.setText(VideoPlayerController.formatTime(duration));

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playCheckBox.setChecked(false);
                showPosition(duration);
            }
        });
        playCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    play();
                } else {
                    halt();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (prepared) {
                        mediaPlayer.seekTo(progress);
                    }
                    startTimeTextView.setText(VideoPlayerController.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void start() {
        if (playCheckBox.isChecked()) {
            play();
        } else {
            playCheckBox.setChecked(true);
        }
    }

    public void pause() {
        wasPlaying = playCheckBox.isChecked();
        playCheckBox.setChecked(false);
    }

    public void resume() {
        if (wasPlaying) {
            wasPlaying = false;
            start();
        }
    }

    public void release() {
        handler.removeCallbacks(tick);
        prepared = false;
        mediaPlayer.release();
    }

    public void play() {
        if (prepared) {
            mediaPlayer.start();
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void halt() {
        handler.removeCallbacks(tick);
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void showPosition(int ms) {
        seekBar.setProgress(ms);
        startTimeTextView.setText(VideoPlayerController.formatTime(ms));
    }
}
