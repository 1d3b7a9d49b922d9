/*
 * Plays the first video path passed in through the intent, lets the user pick one more video, and
 * on start builds an ffmpeg side-by-side command from both paths. It runs that command through
 * EpEditor with this activity as the listener. onCreate sets inputPath, onResult sets pickedPath,
 * and the start click reads both along with the source duration. The callbacks then log the
 * elapsed time, hide the loading view and switch the player to outputPath. startTime and
 * outputPath are set by the click and read in onSuccess, so the click must come first.
 */
package com.tordevik.makevideo.activity.sealup;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.image.PickerLauncher;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.VideoInfoUtils;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * @describe: 视频画中画
 */
public class VideoPipActivity extends BaseActivity implements OnEditorListener, OnResultCallbackListener<LocalMedia> {
    public static String TAG = "---VideoPipActivity";

    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;
    @BindView(R.id.addVideo)
    public Button addVideo;
    @BindView(R.id.start)
    public Button start;

    /**
     * Set once in onCreate from the first entry of the listPath extra; get(0) on an empty list
     * throws.
     */
    public String inputPath;
    /**
     * Filled only by onResult from the picker, so it stays null until a video has been picked.
     */
    public String pickedPath;
    public String outputPath; //输出路径
    public long startTime; //开始处理时间
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopip_activity);
        ButterKnife.bind(this);
        //拿到传递过来的数据
        List<String> listPath=getIntentStringList("listPath");
        //所选的要处理的视频路径
         inputPath=listPath.get(0);
        Log.i(TAG, "onCreate: "+inputPath);
        //进行视频播放
       setupVideoPlayer(myVideoView,inputPath);
    }

    @OnClick({R.id.addVideo, R.id.start})
    public void onClick(View view) {
        int viewId = view.getId();
        // Both buttons share this handler and are told apart by view id.
        if(viewId==R.id.addVideo)
        {
           //添加第二个视频
            PickerLauncher.openVideoPicker(this,1,1,this);
        }else if (viewId==R.id.start)
        {
            showLoading("转换中...");
            startTime = System.currentTimeMillis();
            // The file is named by the current epoch milliseconds and placed under the ffmpeg
            // cache directory.
            outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
            Log.i(TAG, "onClick: "+outputPath);
            // The source length in ms times 1000 is the second argument of execCmd, the
            // length in µs for progress. A 2 s clip gives 2000000.
            int durationMs = VideoInfoUtils.getVideoInfo(inputPath).getDuration();
            // The fixed numbers 1080, 720, 300, 300, 100 and 100 are handed to the command builder
            // as they are, and it decides their effect.
            String cmd = FfmpegCommands.buildSideBySideCommand(inputPath,pickedPath,1080
                    ,720,300,300,100,100,outputPath);
            EpEditor.execCmd(cmd, durationMs*1000, this);
        }
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess: ");
        // Elapsed time is measured from the startTime set by the start click.
        long endTime = System.currentTimeMillis();
        long time=endTime - startTime;
        Log.i(TAG, "耗时："+time);
        dismissLoading();
        //更新界面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupVideoPlayer(myVideoView,outputPath);
            }
        });
    }

    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        dismissLoading();
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: "+progress);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // Only the first picked item is kept, and a later pick replaces it.
        pickedPath =list.get(0).getPath();
    }
}
