/*
 * Builds one video from the picked clips and lets the user reorder, add to and preview them before
 * saving. Each run of concatVideos copies every clip in videoPaths into the concat cache dir,
 * writes an ffmpeg concat list naming those copies and runs the editor on a worker thread. The
 * result comes back through the OnEditorListener callbacks, where onSuccess loads the output into
 * the shared player. Reordering or adding clips in the strip edits the same videoPaths list and
 * starts a new run. The ok button keeps a copy of the output, and onDestroy deletes the cache
 * files.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;

import app.dragsort.OnListActionListener;
import app.dragsort.DragSortAdapter;
import app.dragsort.DragSortCallback;
import app.image.PickerLauncher;
import app.model.VideoInfo;
import app.storage.AppPaths;
import app.util.media.FfmpegCommands;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//视频拼接
public class VideoSplicingActivity extends BaseActivity implements OnEditorListener {
    public static String logTag = "---VideoSplicingActivity";

    @BindView(R.id.my_videoView)
    public MyVideoView myVideoView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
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
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * outputPath gets a fresh timestamped name on each concat run, and listFilePath holds that
     * run's concat list; onDestroy deletes the last value of both.
     */
    public String outputPath, listFilePath;
    public VideoInfo videoBean;
    /**
     * The same list object is handed to DragSortAdapter, and every concat run reads it in this
     * order, so its order is the clip order in the output.
     */
    public List<String> videoPaths;
    /**
     * Collects the copy made for each clip on every run, so it grows with each re-concat; it is
     * emptied from disk only in onDestroy.
     */
    public List<String> tempPaths = new ArrayList<>();
    public VideoPlayerController player;





    @OnClick({R.id.finish, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
                // videoBean stays null until a concat run reaches onSuccess, so saving during the
                // first run or after a failure shows the failure toast.
                if (videoBean != null) {
                    // The copy goes to the works dir before finish() because onDestroy deletes
                    // outputPath.
                    FileUtil.copyFile(videoBean.getPath(), FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                    Toast.makeText(this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                    MediaSaver.saveVideoToGallery(new File(videoBean.getPath()));
                    finish();
                    startActivity(MyWorkActivity.class);
                } else {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /*-----------------------------------------初始化-------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_splicing);
        ButterKnife.bind(this);
        videoPaths = getIntentStringList("listPath");
        // Created before concatVideos runs, because the worker thread pauses it and onSuccess
        // feeds it the result.
        player = new VideoPlayerController(this, null, 0, seekBarTime, playCheckBox, startTimeTextView, endTimeTextView);

        // Starts the first concatenation at once, using the paths from the intent; the loading
        // dialog stays up until onSuccess or onFailure.
        concatVideos();

        initRecyclerView();

        previewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When preview is checked, the control bar is hidden, and unchecking brings it
                // back.
                linearLayout.setVisibility(previewCheckBox.isChecked() ? View.GONE : View.VISIBLE);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }

        // Removes the last run's list file, every clip copy and the last output, so the cache dir
        // holds nothing from this screen afterwards.
        File file = new File(listFilePath);
        if (file.exists()) {
            file.delete();
        }
        for (String path : tempPaths) {
            File tempFile = new File(path);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
        File file2 = new File(outputPath);
        if (file2.exists()) {
            file2.delete();
        }
    }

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

    @Override
    public void onSuccess() {
        Log.i(logTag, "onSuccess: 完成");
        // The editor is started from a worker thread, so the player, video view and dialog updates
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoBean = VideoInfoUtils.getVideoInfo(outputPath);
                // Durations are milliseconds in VideoInfo, so this hands the player the length in
                // whole seconds.
                player.setDataSource(videoBean.getPath(), videoBean.getDuration() / 1000);
                player.bindVideoView(myVideoView);
                dismissLoading();
            }
        });

    }

    @Override
    public void onFailure() {
        Log.i(logTag, "onFailure: 错误");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the dialog is closed, so any earlier output stays loaded in the player.
                dismissLoading();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        Log.i(logTag, "onProgress: " + progress);
    }

    /*------------------------------------拼接视频-----------------------------------*/
    public final void concatVideos() {
        // Shown on the calling thread before the worker starts, and closed only by the editor
        // callbacks.
        showLoading("请稍后...");
        new Thread() {
            public void run() {
                // Written from the worker thread, and then read by onSuccess and onDestroy on the
                // UI thread.
                outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
                if (listFilePath != null) { //处理重复拼接
                    File file = new File(listFilePath);
                    file.delete();
                }
                // Each run writes a new list in the same dir as the clip copies, so the bare names
                // in its lines point at those copies.
                listFilePath = FileUtil.makeDirPath(AppPaths.pingjieCacheDir, System.currentTimeMillis() + ".txt");
                Log.i(logTag, "run: " + videoPaths.size());
                for (int i = 0; i < videoPaths.size(); ++i) {
                    String path = videoPaths.get(i);
                    // The timestamp and i are added as numbers before ".mp4" is joined, so at time
                    // 1000 the clips become 1000.mp4, 1001.mp4, 1002.mp4.
                    String name = System.currentTimeMillis() + i + ".mp4";
                    String dirPath = FileUtil.makeDirPath(AppPaths.pingjieCacheDir, name);
                    tempPaths.add(dirPath);
                    FileUtil.copyFile(path, dirPath);
                    // One "file 'name'" line per clip, in videoPaths order; the list holds only
                    // names, so the copies must stay beside it.
                    FileUtil.writeLineToFile("file '" + name + "'", listFilePath);
                }

                if (player != null) {
                    // Stops the old result from playing while the new output is built.
                    player.pause();
                }

                // The activity is the listener, so the result arrives in onSuccess, onFailure and
                // onProgress.
                EpEditor.execCmd(FfmpegCommands.buildConcatCommand(listFilePath, outputPath), 0, VideoSplicingActivity.this);
            }
        }.start();

    }



    /*------------------------------------RecyclerView-----------------------------------*/
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal strip of clips.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        final DragSortAdapter adapter = new DragSortAdapter(videoPaths);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // ItemTouchHelper with DragSortCallback lets items be dragged to reorder the adapter's
        // list.
        DragSortCallback callback = new DragSortCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        adapter.setListener(new OnListActionListener() {
            @Override
            public void onAction() {
                // At most six clips in total, so with four already picked the picker allows up to
                // two more.
                if (videoPaths.size() < 6) {
                    PickerLauncher.openVideoPicker(VideoSplicingActivity.this, 6 - videoPaths.size(), 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (LocalMedia bean : result) {
                                // Picked clips are added at the end, and the whole list is then
                                // concatenated again.
                                videoPaths.add(bean.getPath());
                            }
                            adapter.notifyDataSetChanged();
                            Log.i(logTag, "onResult: ");
                            concatVideos();
                        }
                    });
                } else {
                    Toast.makeText(VideoSplicingActivity.this, "拼接视频最多6个", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDataChanged() {
                // Stops playback of the old output once the list has changed.
                myVideoView.stop();

                // An empty list starts no new run, so the preview stays stopped.
                if (videoPaths.size() > 0) {
                    concatVideos();
                }
            }
        });
    }

}
