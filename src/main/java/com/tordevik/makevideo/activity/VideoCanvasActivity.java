/*
 * Lets the user place a video on a solid background with a chosen aspect ratio, preview it, and
 * then encode the result. onCreate reads the first path from the intent, loads its VideoInfo and
 * builds the palette. If the video is readable, it also creates the player and sizes the preview
 * box. Ratio buttons rewrite ratio_x and ratio_y and call updatePreviewSize, while palette taps
 * rewrite backgroundColor and repaint the preview box. The ok button passes these values to an
 * ffmpeg command run by EpEditor, whose callbacks on this activity copy the result to the works
 * folder, add it to the gallery and open MyWorkActivity.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyRadioGroup;
import com.tordevik.makevideo.view.MyVideoView;

import app.model.VideoInfo;
import app.ui.adapter.ColorPickerAdapter;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoCanvasActivity extends BaseActivity implements OnEditorListener {
    public static String TAG = "---VideoCanvasActivity";

    @BindView(R.id.myRadioGroup)
    public MyRadioGroup myRadioGroup;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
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
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.myVideoView)
    public MyVideoView myVideoView;

    @BindView(R.id.radioButton1)
    public RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    public RadioButton radioButton2;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;

    @BindView(R.id.endTimeTextView)
    public TextView endTimeTextView;

    /**
     * Hex string read by Color.parseColor and sent to the overlay command. It starts equal to the
     * first palette entry and changes only through the palette listener.
     */
    public String backgroundColor = "#000000";
    /**
     * Set in onClick just before each command starts; onSuccess copies and publishes the file it
     * names.
     */
    public String outputPath;
    public ColorPickerAdapter colorAdapter;

    public VideoInfo videoInfo;

    public VideoPlayerController player;

    @BindView(R.id.ratio1)
    public RadioButton ratio1;
    @BindView(R.id.ratio2)
    public RadioButton ratio2;
    @BindView(R.id.ratio3)
    public RadioButton ratio3;
    @BindView(R.id.ratio4)
    public RadioButton ratio4;
    @BindView(R.id.ratio5)
    public RadioButton ratio5;
    @BindView(R.id.ratio6)
    public RadioButton ratio6;
    @BindView(R.id.ratio7)
    public RadioButton ratio7;
    @BindView(R.id.ratio8)
    public RadioButton ratio8;


    /**
     * Aspect ratio of the output canvas. It starts at 1:1, is replaced by the video's own width
     * and height in onCreate, and is rewritten by the ratio buttons. Only the proportion matters
     * to updatePreviewSize, so 1920 by 1080 behaves like 16:9.
     */
    public int ratio_x = 1, ratio_y = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_canvas);
        ButterKnife.bind(this);
        // The list must hold at least one path, and only the first is used; a null VideoInfo is
        // handled below.
        List<String> listPath = getIntentStringList("listPath");
        videoInfo = VideoInfoUtils.getVideoInfo(listPath.get(0));

        //调色板 启动
        initColorPicker();
        // The palette is set up before this check so it works even without a video. Returning here
        // leaves player null, which onClick and the lifecycle methods check for.
        if (videoInfo == null) {
            return;
        }

        //获取参数
        ratio_x = videoInfo.getWidth();
        ratio_y = videoInfo.getHeight();

        // The player owns the seek bar, play box and time labels and receives getDuration()
        // divided by 1000. It must exist before updatePreviewSize runs, because that method calls
        // setSize on it.
        player = new VideoPlayerController(this, videoInfo.getPath(), videoInfo.getDuration() / 1000,
                seekBarTime, playCheckBox, startTimeTextView, endTimeTextView);

        player.bindVideoView(myVideoView);

        updatePreviewSize();

        // Checking the preview box hides the control panel in linearLayout, and unchecking it
        // shows the panel again.
        previewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (previewCheckBox.isChecked()) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills a five-column vertical grid with ten fixed hex colours, so they lay out as two rows of
     * five. Selecting position n stores colors.get(n) in backgroundColor and paints the preview
     * box, so the preview and the encoded background match.
     */
    public final void initColorPicker() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        List<String> colors = new ArrayList<>();
        colors.add("#000000");
        colors.add("#1B1B1B");
        colors.add("#FFFFFF");
        colors.add("#FFD76D");
        colors.add("#4DCEF8");
        colors.add("#FF747E");
        colors.add("#EAD1F8");
        colors.add("#DDFFDF");
        colors.add("#FFEDD1");
        colors.add("#45626D");


        colorAdapter = new ColorPickerAdapter(this, colors);
        colorAdapter.setListener(new ColorPickerAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                //position是点击的色码下标
                backgroundColor = colors.get(position);
                relativeLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                Log.i(TAG, "改变颜色" + backgroundColor);
            }
        });
        recyclerView.setAdapter(colorAdapter);

    }

    /**
     * Handles every bound click in two passes. The first switch covers finish, ok and the two tab
     * buttons, which swap between the ratio group and the palette. The second switch acts only on
     * ratio buttons, setting ratio_x and ratio_y and then calling updatePreviewSize. Any other id
     * returns at default, so non-ratio clicks never resize the preview.
     */
    @OnClick({R.id.finish, R.id.ok,
            R.id.radioButton1, R.id.radioButton2,
            R.id.ratio1, R.id.ratio2, R.id.ratio3, R.id.ratio4, R.id.ratio5, R.id.ratio6, R.id.ratio7, R.id.ratio8
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                // Without a readable video there is nothing to encode.
                if (player == null) break;
                // Playback is paused while encoding runs; the loading dialog stays up until
                // onSuccess or onFailure dismisses it.
                player.pause();
                showLoading("请稍后...");
                // A timestamp file name in the ffmpeg cache keeps each run from overwriting an
                // earlier output.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir,System.currentTimeMillis()+".mp4");
                // The command gets both the source size and the chosen ratio, and its result
                // arrives through this activity's OnEditorListener methods. The duration is
                // multiplied by 1000 here, whereas the player received it divided by 1000.
                EpEditor.execCmd(FfmpegCommands.buildBackgroundOverlayCommand(videoInfo.getPath(), backgroundColor, videoInfo.getWidth(), videoInfo.getHeight(), ratio_x, ratio_y, outputPath), videoInfo.getDuration() * 1000, this);
                break;
            case R.id.radioButton1:
                myRadioGroup.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case R.id.radioButton2:
                myRadioGroup.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;

        }

        // Without a readable video there is no preview to resize.
        if (videoInfo == null) return;
        switch (view.getId()) {
            case R.id.ratio1: //原视频比例
                // Restores the video's own proportion. For example, 1280x720 gives 1280/720 = 1 in
                // integer division, so the landscape scale 0.9 applies.
                ratio_x = videoInfo.getWidth();
                ratio_y = videoInfo.getHeight();
                break;
            case R.id.ratio2: //1:1
                ratio_x = 1;
                ratio_y = 1;
                break;
            case R.id.ratio3:  //1:2
                ratio_x = 1;
                ratio_y = 2;
                break;
            case R.id.ratio4:  //2:1
                ratio_x = 2;
                ratio_y = 1;
                break;
            case R.id.ratio5:  //3:4
                ratio_x = 3;
                ratio_y = 4;
                break;
            case R.id.ratio6:  //4:3
                ratio_x = 4;
                ratio_y = 3;
                break;
            case R.id.ratio7:  //9:16
                ratio_x = 9;
                ratio_y = 16;
                break;
            case R.id.ratio8:   //16:9
                ratio_x = 16;
                ratio_y = 9;
                break;
            default:
                //非比例按钮不更新预览框
                return;

        }
        updatePreviewSize();
    }

    /**
     * switch-case 统一调用updatePreviewSize方法，更新预览框大小和播放器重设宽高
     */
    public final void updatePreviewSize() {
        //更新预览框大小
        float scale = 0;
        // 整数相除小于1（竖向）取0.7
        if (ratio_x / ratio_y < 1f) scale = 0.7f;
        // 整数相除不小于1（横向）取0.9
        if (ratio_x / ratio_y >= 1f) scale = 0.9f;

        // Example with a 1080 screen width. For 9:16, 9/16 is 0, so scale is 0.7, boxHeight is
        // 16*1080/9 = 1920, and the box is 756x1344. For 16:9, 16/9 is 1, so scale is 0.9,
        // boxHeight is 607.5, and the box is 972x546.
        float screenWidth = getWindowManager().getDefaultDisplay().getWidth();     // 获取屏幕宽
        // The box height keeps ratio_x:ratio_y at full screen width before scaling. player must be
        // non-null here; this holds because onCreate and onClick reach this call only when
        // videoInfo was read.
        float boxHeight = ratio_y * screenWidth / ratio_x;                         // 视频高

        // Width and height are truncated to int for the layout, but the player gets the unrounded
        // floats.
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        params.width = (int) (screenWidth * scale);
        params.height = (int) (boxHeight * scale);
        relativeLayout.setLayoutParams(params);

        //更新播放器宽高设置
        player.setSize(screenWidth * scale, boxHeight * scale);

    }

    /**
     * player is null when the video could not be read, hence the checks here and in onStop and
     * onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Pausing here and resuming in onResume makes playback follow whether the activity is visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }

    }

    /**
     * Called when the command finishes; runOnUiThread moves the work to the main thread, which the
     * dialog, toast and activity calls need. The cache file is copied into the works folder under
     * a fresh timestamp name, and the cache file itself is added to the gallery. Then this screen
     * closes and MyWorkActivity opens.
     */
    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                String saveToPath = FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4");
                FileUtil.copyFile(outputPath,saveToPath);
                Toast.makeText(VideoCanvasActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                MediaSaver.saveVideoToGallery(new File(outputPath));
                finish();
                startActivity(MyWorkActivity.class);
            }
        });
    }

    /**
     * Only dismisses the dialog and shows a toast, so the user stays on this screen and can start
     * again.
     */
    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                Toast.makeText(VideoCanvasActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Progress is only logged; the dialog shows no percentage.
     */
    @Override
    public void onProgress(float v) {
        Log.i(TAG, "onProgress: " + v);

    }
}
