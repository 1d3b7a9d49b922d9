/*
 * Lets the user preview a video, reverse it with EpEditor and keep the result. The first
 * "listPath" entry is loaded into a VideoPlayerController bound to the video view; the reverse
 * button writes a new file under the ffmpeg cache directory, and this activity receives the
 * editor's callbacks. On success the player switches to the new file; ok then copies it into the
 * works directory, saves it to the gallery and opens MyWorkActivity. outputPath is the state
 * shared between the click handler and those callbacks.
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
import app.util.media.VideoPlayerController;
import app.util.media.VideoInfoUtils;

import java.io.File;

public class VideoReverseActivity extends BaseActivity implements OnEditorListener {
    public static String TAG = "---VideoReverseActivity";
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.my_video_view)
    public MyVideoView myVideoView;
    @BindView(R.id.videoReverse)
    public Button videoReverse;
    @BindView(R.id.play_check_box)
    public CheckBox playCheckBox;
    @BindView(R.id.start_time_text_view)
    public TextView startTimeTextView;
    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.end_time_text_view)
    public TextView endTimeTextView;
    @BindView(R.id.preview_check_box)
    public CheckBox previewCheckBox;

    public VideoInfo mediaInfo;
    public VideoPlayerController player;
    /**
     * Time the reverse began, read only to log the elapsed milliseconds in onSuccess.
     */
    public long startTime;
    /**
     * Path of the reversed file: written when a reverse starts, cleared in onFailure, and read by
     * ok and by onSuccess.
     */
    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_reverse);
        ButterKnife.bind(this);

        mediaInfo = VideoInfoUtils.getVideoInfo(getIntentStringList("listPath").get(0));
        player = new VideoPlayerController(this, mediaInfo.getPath(), mediaInfo.getDuration() / 1000, seekBarTime, playCheckBox,
                startTimeTextView, endTimeTextView);
        player.bindVideoView(myVideoView);
        previewCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        player.pause();
    }

    @OnClick({R.id.finish, R.id.videoReverse, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.videoReverse:
                showLoading("请稍后...");
                // Playback is paused before the reverse job so the preview does not keep running
                // under the loading indicator.
                player.pause();
                startTime = System.currentTimeMillis();
                // Named from a second clock read, separate from startTime, as the milliseconds
                // value followed by .mp4.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
                // Results come back through onProgress, onSuccess or onFailure because this
                // activity is passed as the listener.
                EpEditor.reverse(mediaInfo.getPath(), outputPath, true, true, this);
                break;
            case R.id.ok:
                // outputPath stays null until a reverse has been started, and after one failed.
                if (outputPath == null) {
                    Toast.makeText(this, "请先倒放", Toast.LENGTH_SHORT).show();
                } else {
                    // Copies rather than moves, so the cache file still exists at outputPath for
                    // the gallery save below.
                    FileUtil.copyFile(outputPath, FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                    Toast.makeText(this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                    MediaSaver.saveVideoToGallery(new File(outputPath));
                    // finish() only schedules the close, so startActivity still runs and
                    // MyWorkActivity opens as this screen goes away.
                    finish();
                    startActivity(MyWorkActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: " + progress);
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onFinish: 完成");
        // The editor's callback thread is not assumed to be the main thread, so the view and
        // player changes are posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // Hiding the reverse button stops another reverse from this screen, leaving ok as
                // the next step.
                videoReverse.setVisibility(View.GONE);
                // Reads the new file's duration, scaled down by 1000 like the original source, and
                // points the player at the reversed file before rebinding the view.
                player.setDataSource(outputPath, VideoInfoUtils.getVideoInfo(outputPath).getDuration() / 1000);
                player.bindVideoView(myVideoView);
                Log.i(TAG, "耗时：" + (System.currentTimeMillis() - startTime));
            }
        });
    }

    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        // No reversed file was written, so ok has nothing to save.
        outputPath = null;
        dismissLoading();
    }
}
