/*
 * Extracts the audio track of a video as an MP3. onCreate loads the first intent path into a
 * VideoInfo and sets up the player and its controls. The start button asks EpEditor to demux the
 * audio into the ffmpeg cache. This activity's listener methods then either copy the file into the
 * works folder and open MyWorkActivity, or show a toast.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import java.io.File;
import java.util.List;

public class VideoGetMusicActivity extends BaseActivity implements OnEditorListener {
    public static String TAG = "---VideoGetMusicActivity";

    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.previewCheckBox)
    public CheckBox previewCheckBox;
    @BindView(R.id.playCheckBox)
    public CheckBox playCheckBox;
    @BindView(R.id.startTimeTextView)
    public TextView startTimeTextView;
    @BindView(R.id.finish)
    public ImageButton finish;

    @BindView(R.id.start)
    public Button start;

    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;

    @BindView(R.id.endTimeTextView)
    public TextView endTimeTextView;

    public VideoInfo videoInfo;
    public VideoPlayerController player;

    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_get_music);
        ButterKnife.bind(this);
        // Only the first path is used, and the steps below need a non-null videoInfo.
        List<String> listPath = getIntentStringList("listPath");
        videoInfo = VideoInfoUtils.getVideoInfo(listPath.get(0));

        player = new VideoPlayerController(this, videoInfo.getPath(), videoInfo.getDuration() / 1000,
                seekBarTime,playCheckBox,startTimeTextView,endTimeTextView);
        player.bindVideoView(myVideoView);
        // The preview toggle has no handler on this screen, so it is hidden.
        previewCheckBox.setVisibility(View.GONE);

    }

    /**
     * The loading dialog is shown before the switch, so it appears for both buttons; finish closes
     * the activity.
     */
    @OnClick({R.id.finish, R.id.start})
    public void onClick(View view) {
        //无论是提取音乐，还是取消，都进入；
        showLoading("提取中...");
        switch (view.getId()) {
            case R.id.start:
                showLoading("请稍后...");
                // Timestamp name in the ffmpeg cache. onSuccess reads this field, so it must be
                // set before demuxer starts.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir,System.currentTimeMillis()+".mp3");
                // Writes only the audio stream as MP3; the result comes back through onSuccess or
                // onFailure on this activity.
                EpEditor.demuxer(videoInfo.getPath(), outputPath, EpEditor.Format.MP3, this);
                break;
            case R.id.finish:
                finish();
                break;


        }
    }

    /**
     * Runs on the main thread via runOnUiThread. The cache file is added to the device's music,
     * then copied to the works folder under a new timestamp name, and the screen is replaced by
     * MyWorkActivity.
     */
    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                MediaSaver.addAudioToMusic(new File(outputPath));
                String saveToPath = FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp3");
                FileUtil.copyFile(outputPath,saveToPath);
                Toast.makeText(VideoGetMusicActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                finish();
                startActivity(MyWorkActivity.class);
            }
        });
    }

    /**
     * Dismisses the dialog and shows a toast, leaving the user on this screen.
     */
    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                Toast.makeText(VideoGetMusicActivity.this, "无法提取：视频无音频", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Progress is only logged.
     */
    @Override
    public void onProgress(float v) {
        Log.i(TAG, "onProgress: " + v);

    }
}
