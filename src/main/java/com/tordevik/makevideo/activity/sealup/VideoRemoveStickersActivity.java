/*
 * Probes the first path from the intent and previews it. Still in onCreate, it starts an ffmpeg
 * delogo command that writes to a timestamped file in the ffmpeg cache directory. On success
 * EpEditor's callback logs the elapsed time and swaps the player to the output on the UI thread.
 * On failure it only hides the loading view. startTime and outputPath are set before execCmd so
 * the callbacks can read them.
 */
package com.tordevik.makevideo.activity.sealup;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.VideoInfoUtils;

import java.util.List;

/**
 * @describe:视频去水印
 */
public class VideoRemoveStickersActivity extends BaseActivity implements OnEditorListener {
    public static String TAG = "---VideoRemoveStickersActivity";
    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;
    /**
     * Result of probing the first listPath entry; it supplies both the input path and the
     * duration.
     */
    public VideoInfo mediaInfo;

    public String outputPath; //输出路径
    public long startTime; //开始处理时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoremovestickers_activity);
        ButterKnife.bind(this);

        //取出原视频路径
        List<String> listPath=getIntentStringList("listPath");
        //原视频信息
        mediaInfo = VideoInfoUtils.getVideoInfo(listPath.get(0));

        // The probed file's path is used both for the preview and as the command input.
        Log.i(TAG, "onCreate: "+mediaInfo.getPath());
        setupVideoPlayer(myVideoView,mediaInfo.getPath());

            // Processing begins without any user action, right after the preview is set up.
            startTime = System.currentTimeMillis();
            outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
            //执行命令行去水印
            String cmd = FfmpegCommands.buildDelogoCommand(mediaInfo.getPath(), outputPath, 0, 0, 0, 0);

            // The length in ms times 1000 is the second execCmd argument, the length in
            // µs for progress. A 2 s clip gives 2000000.
            int durationMs = mediaInfo.getDuration();
            EpEditor.execCmd(cmd, durationMs*1000, this);

    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onFinish: "+"完成");
        long endTime = System.currentTimeMillis();
        long time=endTime - startTime;
        Log.i(TAG, "耗时"+time);

        //更新界面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupVideoPlayer(myVideoView,outputPath);
                dismissLoading();
            }
        });
    }

    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        // Nothing else changes on failure, so the player keeps showing the source.
        dismissLoading();
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: "+progress);
    }

}
