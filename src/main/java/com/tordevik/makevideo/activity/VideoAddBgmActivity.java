/*
 * Adds a background track to one video: the first "listPath" entry is loaded through
 * VideoInfoUtils and played in myVideoView by a VideoPlayerController. add_bgm opens an audio
 * picker. onResult checks that the pick is an MP3, pauses playback and runs an FFmpeg mix command
 * through EpEditor into the cache folder. The OnEditorListener callbacks then switch the player to
 * the mixed file, or drop the output path on failure. ok copies a finished mix into the works
 * folder, saves it to the gallery and opens MyWorkActivity.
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

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.model.VideoInfo;
import app.image.PickerLauncher;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import java.io.File;
import java.util.List;

//编辑视频-添加背景音乐
public class VideoAddBgmActivity extends BaseActivity implements OnEditorListener, OnResultCallbackListener<LocalMedia> {

    public static String TAG = "---VideoAddBgmActivity";


    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.add_bgm)
    public Button addBgm;
    @BindView(R.id.play_checkBox)
    public CheckBox playCheckBox;
    @BindView(R.id.startTime_textView)
    public TextView startTimeTextView;
    @BindView(R.id.seekBarTime)
    public SeekBar seekBarTime;
    @BindView(R.id.endTime_textView)
    public TextView endTimeTextView;
    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;
    @BindView(R.id.previewCheckBox)
    public CheckBox previewCheckBox;
    /**
     * Info for the video being shown. onSuccess replaces it with the mixed file's info and hides
     * add_bgm, so the replaced info is not mixed again.
     */
    public VideoInfo mediaInfo;
    public VideoPlayerController videoPlayer;
    /**
     * Set on each pick, even one rejected as non-MP3.
     */
    public String bgmPath;
    /**
     * Cache path of the latest mix. It is set only for an accepted pick and cleared by onFailure,
     * and ok treats it as the mix to save.
     */
    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_addbgm);
        ButterKnife.bind(this);

        final List<String> listPath = getIntentStringList("listPath");


        mediaInfo = VideoInfoUtils.getVideoInfo(listPath.get(0));

        Log.i(TAG, "onCreate: "+mediaInfo.getPath());
        videoPlayer = new VideoPlayerController(this,
                mediaInfo.getPath(),
                mediaInfo.getDuration() / 1000,
                seekBarTime,
                playCheckBox,
                startTimeTextView,
                endTimeTextView
        );
        videoPlayer.bindVideoView(myVideoView);
        previewCheckBox.setVisibility(View.GONE);
    }

    @OnClick({R.id.finish, R.id.ok, R.id.add_bgm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                if (bgmPath != null && outputPath != null) {
                    // Timestamp names keep each saved work distinct in the works folder, where
                    // MyWorkActivity lists MP4 files.
                    String outputName = System.currentTimeMillis() + ".mp4";

                    //复制到应用的私有目录
                    String dest = FileUtil.makeDirPath(AppPaths.worksFilesDir,outputName);
                    FileUtil.copyFile(outputPath,dest);

                    Toast.makeText(this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                    //保存到手机相冊
                    MediaSaver.saveVideoToGallery(new File(outputPath));
                    finish();//自动跳转
                    startActivity(MyWorkActivity.class);
                } else Toast.makeText(this, "请先选择音频", Toast.LENGTH_SHORT).show();
                break;
            case R.id.add_bgm:
                PickerLauncher.openAudioPicker(this, 1, 1, this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause();
        Log.i(TAG, "onStop: ");
    }


    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess: ");
        // The editor callback posts its view and player work to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                addBgm.setVisibility(View.GONE);
                mediaInfo=VideoInfoUtils.getVideoInfo(outputPath);
                // The player is pointed at the mixed file, with its length converted to seconds as
                // in onCreate, and rebound to the view.
                videoPlayer.setDataSource(mediaInfo.getPath(),mediaInfo.getDuration() / 1000);
                videoPlayer.bindVideoView(myVideoView);
            }
        });
    }

    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        // No mix was written, so ok has nothing to save.
        outputPath = null;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: " + progress);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(List<LocalMedia> result) {

        // Only the first picked item is used.
        bgmPath = result.get(0).getPath();
        Log.i(TAG, "onResult: " + bgmPath);

        if (bgmPath==null||!isMp3File(bgmPath)) {
            Toast.makeText(this, "请先选取mp3音频", Toast.LENGTH_SHORT).show();
            return;
        }

        showLoading("请稍后...");

        videoPlayer.bindVideoView(myVideoView);
        // Playback is paused while the mix runs; onSuccess later rebinds the view to the new file.
        videoPlayer.pause();

        outputPath = FileUtil.makeDirPath(AppPaths.pingjieCacheDir, System.currentTimeMillis() + ".mp4");

        // Mixes the chosen MP3 into the video, passing 0 as the third argument. The duration that
        // onCreate divides by 1000 for the player is multiplied by 1000 here for EpEditor, which
        // reports back through this activity's callbacks.
        EpEditor.execCmd(
                FfmpegCommands.buildAudioMixCommand(
                        mediaInfo.getPath(),
                        bgmPath,
                        0,
                        outputPath
                ),
                mediaInfo.getDuration() * 1000,
                this);
    }

    /**
     * Matches by lowercased suffix, so "/music/Song.MP3" returns true; a null path returns false.
     */
    public static boolean isMp3File(String filePath) {
        String[] mp3Extensions = {"mp3"};
        for (String extension : mp3Extensions) {
            if (filePath != null && filePath.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
