/*
 * Converts a chosen time range of one video into a GIF and saves it to the gallery. onCreate loads
 * the first path from the intent into videoBean, and initVideo connects the range slider and the
 * player. Each slider release stores the range in videoBean, plays that segment and updates the
 * time labels. The start button turns the stored range into whole seconds and runs the GIF
 * command, and onSuccess or onFailure report the result on the UI thread.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

//视频转动图
public class VideoToGifActivity extends BaseActivity implements DurView.OnRangeChangeListener, OnEditorListener {
    private static final String logTag = "---VideoToGifActivity";
    @BindView(R.id.my_videoView)
    public MyVideoView myVideoView;
    @BindView(R.id.durView)
    public DurView durView;
    @BindView(R.id.gifImageView)
    public GifImageView gifImageView;
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.startTimeView)
    public TextView startTimeView;
    @BindView(R.id.endTimeView)
    public TextView endTimeView;
    @BindView(R.id.start)
    public Button start;


    /**
     * Holds the video and the chosen range in milliseconds, and stays null if the video info could
     * not be read.
     */
    public VideoInfo videoBean;
    public String gifPath;
    /**
     * Set when conversion starts, so onSuccess can log the elapsed milliseconds.
     */
    public long startTimeMillis = 0;

    @OnClick({R.id.finish, R.id.start})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.finish:
                finish();
                break;

            case R.id.start:
                // No video info was loaded, so there is nothing to convert.
                if (videoBean == null) break;
                showLoading("转换中...");
                startTimeMillis = System.currentTimeMillis();
                // Each conversion writes a new timestamped GIF, so earlier results are kept.
                gifPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".gif");
                // Times are truncated to whole seconds: a range of 2500 to 9800 ms gives start 2
                // and duration (9800 - 2500) / 1000 = 7.
                int startSeconds = videoBean.getClipStart() / 1000;
                int durationSeconds = (videoBean.getClipEnd() - videoBean.getClipStart()) / 1000;
                EpEditor.execCmd(FfmpegCommands.buildGifCommand(videoBean.getPath(), startSeconds, durationSeconds, gifPath)
                        , videoBean.getDuration() * 1000, this);
                break;
        }
    }

    /*------------------------------------裁剪回调-----------------------------------*/

    // 停止滑块时调用该方法
    @Override
    public void onCutViewUp(int minValue, int maxValue) {
        Log.i(logTag, "onCutViewUp: " + "开始:" + minValue + "||结束:" + maxValue);
        if (videoBean != null) {

            // The range is stored for the start button and used for the segment replay.
            videoBean.setClipStart(minValue);
            videoBean.setClipEnd(maxValue);

            myVideoView.playSegment(minValue, maxValue);
        } else {
            Log.i(logTag, "onCutViewUp: videoBean==null");
        }
        // Milliseconds to mm:ss, so 75000 gives 01:15; minutes wrap at 60, so an hour or more
        // loses the hour.
        startTimeView.setText(String.format("%02d:%02d", minValue / 1000 / 60 % 60, minValue / 1000 % 60));
        endTimeView.setText(String.format("%02d:%02d", maxValue / 1000 / 60 % 60, maxValue / 1000 % 60));
    }

    // 滑块开始滑动调用该方法
    @Override
    public void onCutViewDown() {
        Log.i(logTag, "onCutViewDown: ");
    }


    /*------------------------------------初始化-----------------------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_gif);
        ButterKnife.bind(this);
        List<String> listPath = getIntentStringList("listPath");
        // Only the first path passed in is used.
        String path = listPath.get(0);
        Log.i(logTag, "onCreate: " + path);
        videoBean = VideoInfoUtils.getVideoInfo(path);
        // Without video info the slider and player stay unset, and only the 00:00 start label is
        // shown.
        if (videoBean != null) {
            initVideo();
        }
        startTimeView.setText(String.format("%02d:%02d", 0, 0));
        if (videoBean != null) endTimeView.setText(String.format("%02d:%02d", videoBean.getDuration()/1000/60%60, videoBean.getDuration()/1000%60));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myVideoView != null) {
            myVideoView.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (myVideoView != null && myVideoView.isPlaying()) {
            myVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myVideoView != null && !myVideoView.isPlaying()) {
            myVideoView.start();
        }
    }

    public final void initVideo() {
        // Until the slider is moved, the end of the range is the whole length.
        videoBean.setClipEnd(videoBean.getDuration());
        // The slider is given the full duration in milliseconds, the same unit its range callbacks
        // report.
        durView.setVideo(videoBean.getPath(), videoBean.getDuration());

        Log.i(logTag, "initVideo: " + videoBean.getDuration());

        // From here on, each slider release reaches onCutViewUp.
        durView.setRangeChangeListener(this);
        setupVideoPlayer(myVideoView, videoBean.getPath());
    }

    @Override
    public void onSuccess() {
        Log.i(logTag, "onFinish: 完成");
        Log.i(logTag, "耗时" + (System.currentTimeMillis() - startTimeMillis));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The GIF is added to the gallery on the UI thread after the dialog closes.
                MediaSaver.saveImageToGallery(new File(gifPath));
                Toast.makeText(VideoToGifActivity.this, "已保存到手机相册", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onFailure() {
        Log.i(logTag, "onFailure: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                Toast.makeText(VideoToGifActivity.this, "转化失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onProgress(float progress) {
        Log.i(logTag, "onProgress: " + progress);
    }

}
