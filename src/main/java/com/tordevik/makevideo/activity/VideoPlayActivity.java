/*
 * Plays one video: the first path in the intent's "listPath" list is read into a VideoInfo, handed
 * to a VideoPlayerController together with the seek bar, play box and time labels, and the
 * controller is then attached to the video view. Lifecycle callbacks resume, pause and release
 * that controller, and the finish button only closes the screen.
 */
package com.tordevik.makevideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.model.VideoInfo;
import app.util.media.VideoPlayerController;
import app.util.media.VideoInfoUtils;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.my_video_view)
    public MyVideoView myVideoView;
    @BindView(R.id.play_check_box)
    public CheckBox playCheckBox;
    public VideoInfo mediaInfo;
    @BindView(R.id.start_time_text_view)
    public TextView startTimeTextView;
    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.end_time_text_view)
    public TextView endTimeTextView;
    public VideoPlayerController player;
    @BindView(R.id.preview_check_box)
    public CheckBox previewCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_2);
        ButterKnife.bind(this);

        // Only the first entry is used; the list must hold at least one path or get(0) throws.
        mediaInfo = VideoInfoUtils.getVideoInfo(getIntentStringList("listPath").get(0));
        // The duration is passed divided by 1000, so a value of 90000 arrives as 90.
        player = new VideoPlayerController(this, mediaInfo.getPath(), mediaInfo.getDuration() / 1000, seekBarTime, playCheckBox,
                startTimeTextView, endTimeTextView);
        player.bindVideoView(myVideoView);
        // The preview box in this layout is not used by this screen, so it is hidden.
        previewCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard skips the call when onCreate never assigned player.
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @OnClick(R.id.finish)
    public void onClick() {
        finish();
    }
}
