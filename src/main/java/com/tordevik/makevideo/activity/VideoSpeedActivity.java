/*
 * Lets the user preview a video at one of five speeds and export it at the chosen speed. onCreate
 * loads info for the first path in "listPath", gives the player, the time seek bar, the play
 * checkbox and the time labels to a VideoPlayerController, and hides the preview checkbox. Picking
 * an index on mySeekBar sets playbackSpeed and passes it to the controller; the ok button gives
 * the same value to EpEditor.changePTS. Its callbacks hide the loading dialog and, on success,
 * copy the output to the works folder, add it to the gallery and open MyWorkActivity.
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
import com.tordevik.makevideo.view.MySeekBar;
import com.tordevik.makevideo.view.MyVideoView;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import java.io.File;

public class VideoSpeedActivity extends BaseActivity implements OnEditorListener {
    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.mySeekBar)
    public MySeekBar mySeekBar;
    @BindView(R.id.playCheckBox)
    public CheckBox playCheckBox;
    @BindView(R.id.startTimeTextView)
    public TextView startTimeTextView;
    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.endTimeTextView)
    public TextView endTimeTextView;
    @BindView(R.id.previewCheckBox)
    public CheckBox previewCheckBox;

    public static String TAG = "---VideoSpeedActivity";
    public String outputPath;
    /**
     * Speed factor shared by preview and export; 1 until the user picks another index.
     */
    public float playbackSpeed = 1;
    public VideoInfo videoBean;
    /**
     * Owns playback, seeking, the play checkbox and the time labels for the preview.
     */
    public VideoPlayerController speedController;

    @OnClick({R.id.finish, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                showLoading("请稍后...");
                // Each export writes to a new timestamp-named file in the ffmpeg cache dir.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
                // Exports at whatever speed the seek bar last set; results come back through this
                // activity's OnEditorListener methods.
                EpEditor.changePTS(videoBean.getPath(), outputPath, playbackSpeed, EpEditor.PTS.ALL, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_videospeed);
        ButterKnife.bind(this);
        // Only the first path in the list is used.
        videoBean = VideoInfoUtils.getVideoInfo(getIntentStringList("listPath").get(0));
        Log.i(TAG, "onCreate: " + videoBean.getPath());
        speedController = new VideoPlayerController(
                VideoSpeedActivity.this,
                videoBean.getPath(),
                videoBean.getDuration() / 1000,
                seekBarTime,
                playCheckBox,
                startTimeTextView,
                endTimeTextView);
        //绑定播放器
        speedController.bindVideoView(myVideoView);
        //不显示视频效果预览
        previewCheckBox.setVisibility(View.GONE);
        mySeekBar.setOnIndexSelectedListener(new MySeekBar.OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(int index) {
                Log.i(TAG, "key:" + index);
                // Index to factor: 0 is 0.5, 1 is 0.75, 2 is 1, 3 is 1.5, 4 is 2. Any other index
                // keeps the previous speed, which is still sent to the controller.
                switch (index) {
                    case 0:
                        playbackSpeed = 0.5f;
                        break;
                    case 1:
                        playbackSpeed = 0.75f;
                        break;
                    case 2:
                        playbackSpeed = 1f;
                        break;
                    case 3:
                        playbackSpeed = 1.5f;
                        break;
                    case 4:
                        playbackSpeed = 2f;
                        break;
                    default:
                }
                speedController.setSpeed(playbackSpeed);
                Log.i(TAG, "视频速度:" + playbackSpeed);
            }
        });
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onFinish: 完成");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The cache file is copied to the works folder under a new timestamp name and also
                // saved to the gallery.
                FileUtil.copyFile(outputPath,
                        FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                Toast.makeText(VideoSpeedActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                MediaSaver.saveVideoToGallery(new File(outputPath));
                finish();
                startActivity(MyWorkActivity.class);
            }
        });
    }

    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure only the dialog is hidden; no message is shown and the screen stays
                // open.
                dismissLoading();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: " + progress);
    }
}
