/*
 * Plays one audio file given by path. onCreate takes the first entry of the "listPath" intent list
 * and reads its length with MediaMetadataRetriever. It then passes the path, the length in seconds
 * and the four bound playback views to an AudioPlayerController, which runs playback from then on.
 * The lifecycle callbacks forward to that controller: onResume resumes it, onStop pauses it and
 * onDestroy releases it.
 */
package com.tordevik.makevideo.activity;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;

import app.util.media.AudioPlayerController;

import java.util.List;
import java.util.Objects;

//播放音频
public class AudioPlayActivity extends BaseActivity {

    @BindView(R.id.play_checkBox)
    public CheckBox playCheckBox;
    @BindView(R.id.startTime_textView)
    public TextView startTimeTextView;
    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.endTime_textView)
    public TextView endTimeTextView;
    @BindView(R.id.previewCheckBox)
    public CheckBox previewCheckBox;
    public AudioPlayerController audioPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        ButterKnife.bind(this);

        final List<String> listPath = getIntentStringList("listPath");
        // Only the first path is played, so the caller must supply at least one; MyWorkActivity
        // sends a one-item list.
        String path = listPath.get(0);
        int durationMs = 0;
        // If the file can't be opened or has no duration tag, requireNonNull or parseInt throws.
        // The catch then leaves the duration at 0. The retriever is closed either way.
        try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
            mmr.setDataSource(path);
            durationMs = Integer.parseInt(Objects.requireNonNull(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            //读取失败时时长为0
        }
        // Milliseconds are truncated to whole seconds, e.g. 125400 ms gives 125; a failed read
        // passes 0.
        audioPlayer = new AudioPlayerController(this, path, durationMs / 1000,
                seekBarTime,
                playCheckBox,
                startTimeTextView,
                endTimeTextView
        );
        audioPlayer.start();
        // The preview toggle is hidden on this screen; VideoAddBgmActivity hides its own the same
        // way.
        previewCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        audioPlayer.pause();
    }
}
