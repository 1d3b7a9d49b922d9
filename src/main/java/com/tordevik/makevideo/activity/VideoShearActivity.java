/*
 * Lets the user choose a time range and a crop rectangle on one video, then exports that piece
 * with the editing library. onCreate loads info for the first path in the "listPath" intent list
 * into videoBean and, when that works, initVideo wires the range view and the player and sizes the
 * crop overlay. Range drags arrive in onCutViewUp, which stores clipStart and clipEnd on videoBean
 * and replays that segment. The ok button runs exportCutVideo, which scales the crop box to source
 * pixels and hands a clip plus crop to EpEditor.exec. Its callbacks hide the loading dialog and,
 * on success, copy and publish the output and open MyWorkActivity.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.CutView;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;

import java.io.File;
import java.util.List;

/**
 * 描述：视频裁剪
 */
public class VideoShearActivity extends BaseActivity implements OnEditorListener, DurView.OnRangeChangeListener {

    /**
     * Info for the first selected video, or null when VideoInfoUtils could not read it; then
     * initVideo is skipped and the ok button does nothing. Its clipStart and clipEnd, in
     * milliseconds, hold the chosen range.
     */
    public VideoInfo videoBean;

    private static final String TAG = "---VideoShearActivity";

    @BindView(R.id.burView)
    public DurView durView;
    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;
    @BindView(R.id.cutView)
    public CutView cutView;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.startTimeView)
    public TextView startTimeView;
    @BindView(R.id.endTimeView)
    public TextView endTimeView;
    /**
     * 屏幕宽度
     */
    public int screenWidth;
    /**
     * 可用内容高度
     */
    public int contentHeight;
    /**
     * Temporary export file under the ffmpeg cache dir, set anew on each export and read by
     * onSuccess.
     */
    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_videoshear);
        ButterKnife.bind(this);
        List<String> listPath = getIntentStringList("listPath");
        // Only the first path is used; an empty list would throw here.
        String videoPath = listPath.get(0);
        Log.i(TAG, "onCreate: " + videoPath);
        //获取屏幕宽度
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Height left for the video area, the screen height minus 160 dp; initVideo uses it for
        // the crop overlay's bottom padding.
        contentHeight = getWindowManager().getDefaultDisplay().getHeight() - dpToPx(160.0F);
        //视频信息
        videoBean = VideoInfoUtils.getVideoInfo(videoPath);
        if (videoBean != null) {
            //初始化
            initVideo();
        }
        //播放时间控件
        startTimeView.setText(String.format("%02d:%02d",
                0,
                0));
        // Duration is in milliseconds: 125000 ms is 125 s, shown as 02:05. Minutes wrap at 60
        // because of the % 60.
        if (videoBean != null) endTimeView.setText(String.format("%02d:%02d",
                videoBean.getDuration() / 1000 / 60 % 60,
                videoBean.getDuration() / 1000 % 60));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myVideoView.stop();
    }

    /**
     * The clip end starts at the full length until the user drags the range.
     */
    public final void initVideo() {
        // clipEnd作为视频中最后一裁剪位置
        videoBean.setClipEnd(videoBean.getDuration());
        //设置裁剪控件的视频路径和时长
        durView.setVideo(videoBean.getPath(), videoBean.getDuration());
        Log.i(TAG, "initVideo: " + videoBean.getDuration());
        durView.setRangeChangeListener(this);
        // The layout listener below pads the crop overlay to the player's bounds so the crop box
        // covers only where the video is drawn; right and bottom gaps are measured against
        // screenWidth and contentHeight.
        setupVideoPlayer(myVideoView, videoBean.getPath());

        myVideoView.
                addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    int layoutCount = 0;

                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3,
                                               int i4, int i5, int i6, int i7) {
                        // Only the first two layout passes set the padding; later layout changes
                        // leave it as it is.
                        if (layoutCount <= 1) {
                            cutView.setCropPadding(
                                    myVideoView.getLeft(),
                                    myVideoView.getTop(),
                                    VideoShearActivity.this.screenWidth - myVideoView.getRight(),
                                    (VideoShearActivity.this.contentHeight) - myVideoView
                                            .getBottom());
                        }
                        layoutCount++;
                    }
                });

    }

    public final void exportCutVideo() {
        showLoading("请稍后...");
        // The four values are the crop box's left, top, right and bottom edges in the crop view's
        // pixel space.
        float[] cutArr = cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];

        int originalWidth = cutView.getRectWidth();
        int originalHeight = cutView.getRectHeight();

        // Each crop edge in view pixels becomes a fraction of the crop view's size.
        float leftFraction = left / originalWidth;
        float topFraction = top / originalHeight;
        float rightFraction = right / originalWidth;
        float bottomFraction = bottom / originalHeight;
//原来视频的宽高---------
        float vWidth = myVideoView.getVideoWidth();
        float vHeight = myVideoView.getVideoHeight();

        outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");

        // The range goes from milliseconds to whole seconds, truncating: clipStart 1500 and
        // clipEnd 9800 give start 1 and duration 8.
        int startSeconds = (videoBean.getClipStart()) / 1000;
        int durationSeconds = (videoBean.getClipEnd() - videoBean.getClipStart()) / 1000;

        EpVideo epVideo = new EpVideo(videoBean.getPath());
        epVideo.clip(startSeconds, durationSeconds);
        // Width and height are the fraction spans times the frame size, x and y the left and top
        // fractions times it: on a 1920-wide video, left 0.25 and right 0.75 crop 960 px starting
        // at x 480.
        epVideo.crop((int) (vWidth * (rightFraction - leftFraction)), (int) (vHeight * (bottomFraction - topFraction)), (int) (vWidth * leftFraction),
                (int) (vHeight * topFraction));
        // Results come back through this activity's OnEditorListener methods, which post their
        // view work to the UI thread.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), this);
    }


    @OnClick({R.id.finish, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                if (videoBean != null) exportCutVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCutViewDown() {
        Log.i(TAG, "onCutViewDown: ");
    }

    @Override
    public void onCutViewUp(int start, int end) {
        Log.i(TAG, "onCutViewUp: 开始:" + start + "||结束:" + end);
        if (videoBean != null) {
            videoBean.setClipStart(start);
            videoBean.setClipEnd(end);
            // The preview then plays only the chosen range.
            myVideoView.playSegment(start, end);
        } else {
            Log.i(TAG, "onCutViewUp: videoBean==null");
        }
        // The time labels update even when videoBean is null.
        startTimeView.setText(String.format("%02d:%02d",
                start / 1000 / 60 % 60,
                start / 1000 % 60));
        endTimeView.setText(String.format("%02d:%02d",
                end / 1000 / 60 % 60,
                end / 1000 % 60));
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onFinish: 完成");
        // The dialog, toast and navigation work is posted to the UI thread from the editor
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The cache file is copied to the works folder under a new timestamp name and also
                // saved to the gallery.
                FileUtil.copyFile(outputPath,
                        FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                Toast.makeText(VideoShearActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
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
                dismissLoading();
                // The loading dialog is hidden and a fixed message is shown; the activity stays
                // open.
                Toast.makeText(VideoShearActivity.this, "拼接视频大小不统一无法裁剪", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        Log.i(TAG, "onProgress: " + progress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes here and pauses in onStop.
        myVideoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        myVideoView.pause();
    }
}
