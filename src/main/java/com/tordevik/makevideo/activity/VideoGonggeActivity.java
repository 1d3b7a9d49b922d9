/*
 * Lets the user build a split-screen video from two or three clips in one of four grid layouts.
 * Layout buttons set mode, hide every grid container, pause every preview and show the chosen
 * grid. Cell ids set selectIndex and open a video picker, whose result onResult stores in the
 * current layout's path array before refreshing previews. The ok button builds an ffmpeg stacking
 * command from that array and runs it through EpEditor with this activity as listener. onSuccess
 * copies the output into the works directory, saves it to the gallery and moves to MyWorkActivity.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.image.PickerLauncher;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class VideoGonggeActivity  extends BaseActivity implements OnResultCallbackListener<LocalMedia>, OnEditorListener {
    public static String               TAG      = "---VideoGonggeActivity";
    @BindView(R.id.imageButton1)
    public ImageButton                 imageButton1;
    @BindView(R.id.imageButton2)
    public ImageButton                 imageButton2;
    @BindView(R.id.imageButton3)
    public ImageButton                 imageButton3;
    @BindView(R.id.imageButton4)
    public ImageButton                 imageButton4;
    @BindView(R.id.finish)
    public ImageButton                 finish;
    @BindView(R.id.ok)
    public Button                      ok;
    @BindView(R.id.m1_Rl1)
    public RelativeLayout              m1Rl1;
    @BindView(R.id.m1_Rl2)
    public RelativeLayout              m1Rl2;
    @BindView(R.id.m2_Rl1)
    public RelativeLayout              m2Rl1;
    @BindView(R.id.m2_Rl2)
    public RelativeLayout              m2Rl2;
    @BindView(R.id.m3_Rl1)
    public RelativeLayout              m3Rl1;
    @BindView(R.id.m3_Rl2)
    public RelativeLayout              m3Rl2;
    @BindView(R.id.m3_Rl3)
    public RelativeLayout              m3Rl3;
    @BindView(R.id.m4_Rl1)
    public RelativeLayout              m4Rl1;
    @BindView(R.id.m4_Rl2)
    public RelativeLayout              m4Rl2;
    @BindView(R.id.m4_Rl3)
    public RelativeLayout              m4Rl3;
    @BindView(R.id.m1)
    public LinearLayout                m1;
    @BindView(R.id.m2)
    public LinearLayout                m2;
    @BindView(R.id.m3)
    public LinearLayout                m3;
    @BindView(R.id.m4)
    public LinearLayout                m4;
    @BindView(R.id.m1_MyVideo1)
    public MyVideoView                 m1MyVideo1;
    @BindView(R.id.m1_MyVideo2)
    public MyVideoView                 m1MyVideo2;
    @BindView(R.id.m2_MyVideo1)
    public MyVideoView                 m2MyVideo1;
    @BindView(R.id.m2_MyVideo2)
    public MyVideoView                 m2MyVideo2;
    @BindView(R.id.m3_MyVideo1)
    public MyVideoView                 m3MyVideo1;
    @BindView(R.id.m3_MyVideo2)
    public MyVideoView                 m3MyVideo2;
    @BindView(R.id.m3_MyVideo3)
    public MyVideoView                 m3MyVideo3;
    @BindView(R.id.m4_MyVideo1)
    public MyVideoView                 m4MyVideo1;
    @BindView(R.id.m4_MyVideo2)
    public MyVideoView                 m4MyVideo2;
    @BindView(R.id.m4_MyVideo3)
    public MyVideoView                 m4MyVideo3;
    /**
     * There is one path array per layout, sized to its cell count: layouts 1 and 2 have two cells,
     * 3 and 4 have three. The arrays keep their contents across layout switches, so returning to a
     * layout shows its earlier picks again.
     */
    public String[]                    paths1       = new String[2];
    public String[]                    paths2       = new String[2];
    public String[]                    paths3       = new String[3];
    public String[]                    paths4       = new String[3];
    //当前宫格布局 1-4
    public int                         mode    = 1;
    //正在选择的格子，从1开始，0表示未选择
    public int                         selectIndex = 0;
    /**
     * Set when conversion starts; onSuccess subtracts it from the current time to log elapsed
     * milliseconds, e.g. a start of 1000 and a success at 4500 log 3500.
     */
    public long                        startTime;
    /**
     * Held as a field because ffmpeg reports completion later through onSuccess, which needs this
     * same file to copy and save.
     */
    public String                      outputPath;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_gongge);
        ButterKnife.bind(this);
        // Starts on layout 1, matching mode's initial value of 1.
        m1.setVisibility(View.VISIBLE);
    }
    /**
     * Reads mode and, for each non-null, non-empty path in that layout's array, passes it to
     * playLoopVideo with the matching view and makes that view visible. Empty cells are left
     * untouched, and a mode outside 1 to 4 does nothing.
     */
    public final void showPreviews(){
        switch(mode) {
            case 1:
                if (paths1[0] != null&&!paths1[0].equals("")) {
                    playLoopVideo(m1MyVideo1, paths1[0]);
                    m1MyVideo1.setVisibility(View.VISIBLE);
                }
                if (paths1[1] != null&&!paths1[1].equals("")) {
                    playLoopVideo(m1MyVideo2, paths1[1]);
                    m1MyVideo2.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (paths2[0] != null&&!paths2[0].equals("")) {
                    playLoopVideo(m2MyVideo1, paths2[0]);
                    m2MyVideo1.setVisibility(View.VISIBLE);
                }
                if (paths2[1] != null&&!paths2[1].equals("")) {
                    playLoopVideo(m2MyVideo2, paths2[1]);
                    m2MyVideo2.setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                if (paths3[0] != null&&!paths3[0].equals("")) {
                    playLoopVideo(m3MyVideo1, paths3[0]);
                    m3MyVideo1.setVisibility(View.VISIBLE);
                }
                if (paths3[1] != null&&!paths3[1].equals("")) {
                    playLoopVideo(m3MyVideo2, paths3[1]);
                    m3MyVideo2.setVisibility(View.VISIBLE);
                }
                if (paths3[2] != null&&!paths3[2].equals("")) {
                    playLoopVideo(m3MyVideo3, paths3[2]);
                    m3MyVideo3.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                if (paths4[0] != null&&!paths4[0].equals("")) {
                    playLoopVideo(m4MyVideo1, paths4[0]);
                    m4MyVideo1.setVisibility(View.VISIBLE);
                }
                if (paths4[1] != null&&!paths4[1].equals("")) {
                    playLoopVideo(m4MyVideo2, paths4[1]);
                    m4MyVideo2.setVisibility(View.VISIBLE);
                }
                if (paths4[2] != null&&!paths4[2].equals("")) {
                    playLoopVideo(m4MyVideo3, paths4[2]);
                    m4MyVideo3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    /**
     * Every bound id lands here, and the five switches below run one after another for each click.
     * Each switch acts only on the ids it lists, so one click can act in several of them; a layout
     * button, for example, is handled by both the fourth and the fifth switch.
     */
    @OnClick({R.id.finish, R.id.ok, R.id.m1_Rl1, R.id.m1_Rl2, R.id.m2_Rl1, R.id.m2_Rl2, R.id.m3_Rl1, R.id.m3_Rl2, R.id.m3_Rl3, R.id.m4_Rl1, R.id.m4_Rl2, R.id.m4_Rl3, R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                // The loading indicator stays up during the long-running command and is dismissed
                // in onSuccess or onFailure.
                showLoading("转换中...");
                startTime=System.currentTimeMillis();

                // A timestamp file name keeps successive outputs from overwriting each other in
                // the ffmpeg cache directory.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
                String command="";
                // Layouts 1 and 3 pass true as the last argument, while 2 and 4 pass false; with
                // any other mode the command stays an empty string.
                switch(mode) {
                    case 1:
                        command= FfmpegCommands.buildStackVideosCommand(paths1,outputPath,true);
                        break;
                    case 2:
                        command= FfmpegCommands.buildStackVideosCommand(paths2,outputPath,false);
                        break;
                    case 3:
                        command= FfmpegCommands.buildStackVideosCommand(paths3,outputPath,true);
                        break;
                    case 4:
                        command= FfmpegCommands.buildStackVideosCommand(paths4,outputPath,false);
                        break;
                }
                Log.i(TAG, "onClick: "+command);
                // Passing this activity as the listener makes the outcome arrive through
                // onSuccess, onFailure and onProgress below.
                EpEditor.execCmd(command, 0, this);
                break;
        }
        // Maps a cell id to its 1-based position within its layout. The same position number is
        // shared by matching cells of every layout, and onResult combines it with mode to pick the
        // array slot.
        switch (view.getId()) {
            case R.id.m1_rl_1:
                selectIndex=1;
                break;
            case R.id.m1_rl_2:
                selectIndex=2;
                break;
            case R.id.m2_rl_1:
                selectIndex=1;
                break;
            case R.id.m2_rl_2:
                selectIndex=2;
                break;
            case R.id.m3_rl_1:
                selectIndex=1;
                break;
            case R.id.m3_rl_2:
                selectIndex=2;
                break;
            case R.id.m3_rl_3:
                selectIndex=3;
                break;
            case R.id.m4_rl_1:
                selectIndex=1;
                break;
            case R.id.m4_rl_2:
                selectIndex=2;
                break;
            case R.id.m4_rl_3:
                selectIndex=3;
                break;
        }
        // The same cell ids then open the picker; selectIndex is set above first, so the result
        // already knows its target cell.
        switch (view.getId()) {
            case R.id.m1_rl_1:
            case R.id.m1_rl_2:
            case R.id.m2_rl_1:
            case R.id.m2_rl_2:
            case R.id.m3_rl_1:
            case R.id.m3_rl_2:
            case R.id.m3_rl_3:
            case R.id.m4_rl_1:
            case R.id.m4_rl_2:
            case R.id.m4_rl_3:
                PickerLauncher.openVideoPicker(this, 1, 1, this);
                break;
        }
        // Before switching layouts, hides all four grid containers and pauses every playing
        // preview, so no hidden view keeps playing.
        switch (view.getId()) {
            case R.id.imageButton1:
            case R.id.imageButton2:
            case R.id.imageButton3:
            case R.id.imageButton4:
                m1.setVisibility(View.GONE);
                m2.setVisibility(View.GONE);
                m3.setVisibility(View.GONE);
                m4.setVisibility(View.GONE);
                if(m1MyVideo1.isPlaying()){
                    m1MyVideo1.pause();
                }
                if(m1MyVideo2.isPlaying()){
                    m1MyVideo2.pause();
                }
                if(m2MyVideo1.isPlaying()){
                    m2MyVideo1.pause();
                }
                if(m2MyVideo2.isPlaying()){
                    m2MyVideo2.pause();
                }
                if(m3MyVideo1.isPlaying()){
                    m3MyVideo1.pause();
                }
                if(m3MyVideo2.isPlaying()){
                    m3MyVideo2.pause();
                }
                if(m3MyVideo3.isPlaying()){
                    m3MyVideo3.pause();
                }
                if(m4MyVideo1.isPlaying()){
                    m4MyVideo1.pause();
                }
                if(m4MyVideo2.isPlaying()){
                    m4MyVideo2.pause();
                }
                if(m4MyVideo3.isPlaying()){
                    m4MyVideo3.pause();
                }
                break;
        }
        // Resets selectIndex so a picker result arriving before a new cell is chosen stores
        // nothing. Then shows the chosen grid and restarts its previews from the stored paths.
        switch (view.getId()) {
            case R.id.imageButton1:
                selectIndex=0;
                mode = 1;
                m1.setVisibility(View.VISIBLE);
                showPreviews();
                break;
            case R.id.imageButton2:
                selectIndex=0;
                mode = 2;
                m2.setVisibility(View.VISIBLE);
                showPreviews();
                break;
            case R.id.imageButton3:
                selectIndex=0;
                mode = 3;
                m3.setVisibility(View.VISIBLE);
                showPreviews();
                break;
            case R.id.imageButton4:
                selectIndex=0;
                mode = 4;
                m4.setVisibility(View.VISIBLE);
                showPreviews();
                break;
        }
    }

    /**
     * The UI work is posted with runOnUiThread, so dismissLoading, Toast and startActivity run on
     * the main thread whatever thread EpEditor calls back on.
     */
    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess: " );
        Log.i(TAG, "耗时："+(System.currentTimeMillis()-startTime) );

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                //保存到我的作品
                String copyPath = FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4");
                // Copies the cached output into the works directory under a new timestamp name;
                // the cache file at outputPath stays where it is.
                FileUtil.copyFile(outputPath, copyPath);

                Toast.makeText(VideoGonggeActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                MediaSaver.saveVideoToGallery(new File(outputPath));
                // Closes this screen and opens MyWorkActivity, where the copied file is listed.
                finish();
                startActivity(MyWorkActivity.class);

            }
        });
    }

    /**
     * Only the loading indicator is dismissed; the paths arrays are kept, so the same selections
     * remain in place for another press of ok.
     */
    @Override
    public void onFailure() {
        Log.i(TAG, "onFailure: " );
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    /**
     * Only logs the progress value that EpEditor reports.
     */
    @Override
    public void onProgress(float v) {
        Log.i(TAG, "onProgress: "+v );

    }

    @Override
    public void onCancel() {

    }

    /**
     * Reads only the first picked item, so the list must hold at least one. The path goes into the
     * slot given by mode and selectIndex: mode 3 with selectIndex 2 writes paths3[1]. With
     * selectIndex 0, or a position beyond the layout's cell count, nothing is stored, yet
     * showPreviews still runs.
     */
    @Override
    public void onResult(List<LocalMedia> list) {
        if(mode==1&& selectIndex ==1)
            paths1[0]=list.get(0).getPath();
        if(mode==1&& selectIndex ==2)
            paths1[1]=list.get(0).getPath();
        if(mode==2&& selectIndex ==1)
            paths2[0]=list.get(0).getPath();
        if(mode==2&& selectIndex ==2)
            paths2[1]=list.get(0).getPath();
        if(mode==3&& selectIndex ==1)
            paths3[0]=list.get(0).getPath();
        if(mode==3&& selectIndex ==2)
            paths3[1]=list.get(0).getPath();
        if(mode==3&& selectIndex ==3)
            paths3[2]=list.get(0).getPath();
        if(mode==4&& selectIndex ==1)
            paths4[0]=list.get(0).getPath();
        if(mode==4&& selectIndex ==2)
            paths4[1]=list.get(0).getPath();
        if(mode==4&& selectIndex ==3)
            paths4[2]=list.get(0).getPath();
        showPreviews();
    }

}
