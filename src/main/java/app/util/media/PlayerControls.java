package app.util.media;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The controls a player screen binds: the play check box (checked means playing), the time seek
 * bar and the start/end time labels, in milliseconds and mm:ss. Subclasses play the media.
 */
public abstract class PlayerControls {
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

    /**
     * Moves the seek bar and the start label along while the media plays.
     */
    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                showPosition(currentPosition());
            }
            handler.postDelayed(this, 200);
        }
    };

    public PlayerControls(SeekBar seekBar, CheckBox playCheckBox, TextView startTimeTextView,
                          TextView endTimeTextView) {
        this.seekBar = seekBar;
        this.playCheckBox = playCheckBox;
        this.startTimeTextView = startTimeTextView;
        this.endTimeTextView = endTimeTextView;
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
                    seekMedia(progress);
                    startTimeTextView.setText(formatTime(progress));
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

    public abstract boolean isPlaying();

    public abstract int currentPosition();

    public abstract void seekMedia(int ms);

    public abstract void startMedia();

    public abstract void pauseMedia();

    /**
     * ms as mm:ss, e.g. 125000 gives "02:05".
     */
    public static String formatTime(int ms) {
        return String.format("%02d:%02d", ms / 1000 / 60 % 60, ms / 1000 % 60);
    }

    /** The length in ms: the seek bar's range and the end label. */
    public void setDuration(int ms) {
        duration = ms;
        seekBar.setMax(ms);
        endTimeTextView.setText(formatTime(ms));
    }

    public void start() {
        if (playCheckBox.isChecked()) {
            play();
        } else {
            playCheckBox.setChecked(true);
        }
    }

    /**
     * May be called from a worker thread; the work is done on the main thread.
     */
    public void pause() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pause();
                }
            });
            return;
        }
        wasPlaying = playCheckBox.isChecked();
        playCheckBox.setChecked(false);
    }

    public void resume() {
        if (wasPlaying) {
            wasPlaying = false;
            start();
        }
    }

    public void play() {
        startMedia();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void halt() {
        handler.removeCallbacks(tick);
        pauseMedia();
    }

    /** Playback reached the end: the check box goes off and the bar to the end. */
    public void completed() {
        playCheckBox.setChecked(false);
        showPosition(duration);
    }

    public void showPosition(int ms) {
        seekBar.setProgress(ms);
        startTimeTextView.setText(formatTime(ms));
    }
}
