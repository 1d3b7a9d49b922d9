/*
 * Lets the user place stickers over a video preview and then burns that sticker layer into the
 * video. onCreate takes the first path from the "listPath" intent extra and builds the video info
 * and the player. It then loads the first sticker category into two parallel lists and shows the
 * preview list in a five-column grid. A grid tap, a picked gallery image or a category switch
 * changes the stickers on the sticker view. composeVideo renders that layer to a PNG scaled to the
 * video width and draws it over the whole video with EpEditor. The editor then calls back
 * onSuccess, which files the result under the works directory, or onFailure, which only hides the
 * loading dialog.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import app.ui.adapter.BitmapAdapter;
import app.model.VideoInfo;
import app.storage.AppPaths;
import app.image.PickerLauncher;
import app.util.media.BitmapFiles;
import app.video.editor.util.FileDeleteUtil;
import app.util.media.FileUtil;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoAddImageActivity extends BaseActivity implements OnEditorListener, OnResultCallbackListener<LocalMedia>, StickerView.OnStickerOperationListener {
    /**
     * Log tag used by every Log.i call in this activity.
     */
    public static String TAG = "---VideoAddImageActivity";
    @BindView(R.id.my_videoView)
    public MyVideoView myVideoView;
    public VideoInfo videoInfo; //信息
    /**
     * Thumbnails from "stickers/<category>/1". The adapter is built on this same list instance, so
     * loadStickers clears and refills it in place and must never replace it.
     */
    public List<Bitmap> previewBitmaps = new ArrayList<>();
    /**
     * Full stickers from "stickers/<category>/2", looked up by the grid position of a thumbnail.
     * Both folders therefore need matching file counts and listing order.
     */
    public List<Bitmap> stickerBitmaps = new ArrayList<>();
    public BitmapAdapter adapter;  //适配器
    public VideoPlayerController player; //播放器
    /**
     * Written by composeVideo before the editor starts and read back in onSuccess to copy and then
     * delete the cache file.
     */
    public String outputPath; //目标路径

    @BindView(R.id.add_image)
    public ImageButton addImage;
    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.sticker_view)
    public StickerView stickerView;
    @BindView(R.id.image_button_ok)
    public ImageButton imageButtonOk;
    @BindView(R.id.radioButton1)
    public RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    public RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    public RadioButton radioButton3;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.play_check_box)
    public CheckBox playCheckBox;
    @BindView(R.id.startTimeTextView)
    public TextView startTimeTextView;
    @BindView(R.id.seek_bar_time)
    public SeekBar seekBarTime;
    @BindView(R.id.endTimeTextView)
    public TextView endTimeTextView;
    @BindView(R.id.previewCheckBox)
    public CheckBox previewCheckBox;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * Opens the named asset and decodes it. Returns null if the open fails, because the
     * IOException is only printed, and also when BitmapFactory cannot decode the stream.
     */
    public final Bitmap loadAssetBitmap(String name) {
        AssetManager assetManager = getResources().getAssets();
        Bitmap image = null;
        try {
            InputStream inputStream = assetManager.open(name);
            image = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Installs a delete icon and an enlarge icon with their touch events on the sticker view. It
     * also registers this activity as the operation listener, so the sticker callbacks below are
     * invoked.
     */
    public final void initStickerIcons() {
        Drawable deleteDrawable = ContextCompat.getDrawable(this, R.mipmap.sticker_ic_dots);
        BitmapStickerIcon delete = new BitmapStickerIcon(deleteDrawable, 0);
        delete.setIconEvent(new DeleteIconEvent());

        Drawable zoomDrawable = ContextCompat.getDrawable(this, R.mipmap.sticker_ic_enlarge);
        BitmapStickerIcon enlarge = new BitmapStickerIcon(zoomDrawable, 3);
        enlarge.setIconEvent(new ZoomIconEvent());

        stickerView.setIcons(Arrays.asList(delete, enlarge));
        stickerView.setOnStickerOperationListener(this);
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {

    }

    @Override
    public void c() {
        stickerView.invalidate();
    }

    @Override
    public void d(@NonNull Sticker sticker) {

    }

    @Override
    public void j(@NonNull Sticker sticker) {

    }

    @Override
    public void k(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {

    }

    @Override
    public void o(@NonNull Sticker sticker) {

    }

    public final void loadStickers(int i) {
        String name = "text";
        switch (i) {
            case 1:
                name = "text";
                break;
            case 2:
                name = "hot";
                break;
            case 3:
                name = "face";
                break;
        }
        previewBitmaps.clear();
        stickerBitmaps.clear();
        String[] list = null;
        try {
            list = getAssets().list("stickers/" + name + "/1");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String t : list) {
            previewBitmaps.add(loadAssetBitmap("stickers/" + name + "/1/" + t));
        }
        list = null;

        try {
            list = getAssets().list("stickers/" + name + "/2");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String t : list) {
            stickerBitmaps.add(loadAssetBitmap("stickers/" + name + "/2/" + t));
        }

    }

    /**
     * The first switch handles the action buttons. The second handles only the category radio
     * buttons: its default returns early, so the adapter is refreshed only after loadStickers has
     * refilled the shared list.
     */
    @OnClick({R.id.finish, R.id.ok, R.id.add_image, R.id.image_button_ok,
            R.id.radioButton1, R.id.radioButton2, R.id.radioButton3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.ok:
            case R.id.image_button_ok:
                composeVideo();
                break;
            case R.id.add_image:
                // The chosen image comes back asynchronously through onResult.
                PickerLauncher.openImagePicker(this, 1, 1, this);
                break;
        }
        switch (view.getId()) {
            case R.id.radioButton1:
                loadStickers(1);
                break;
            case R.id.radioButton2:
                loadStickers(2);
                break;
            case R.id.radioButton3:
                loadStickers(3);
                break;
            default:
                return;
        }
        // One call is enough because the adapter holds previewBitmaps itself.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_add);
        ButterKnife.bind(this);

        // Only the first path in the extra is edited, and any further paths are ignored.
        videoInfo = VideoInfoUtils.getVideoInfo(getIntentStringList("listPath").get(0));
        Log.i(TAG, "onCreate: " + videoInfo.getPath());

        //初始化播放器
        player = new VideoPlayerController(this, videoInfo.getPath(), videoInfo.getDuration() / 1000, seekBarTime, playCheckBox, startTimeTextView,
                endTimeTextView);
        // The sticker view is bound together with the video view, so stickers overlay the playing
        // preview.
        player.bindViews(myVideoView, stickerView);

        previewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking preview hides the sticker panel, and unchecking shows it again.
                linearLayout.setVisibility(previewCheckBox.isChecked() ? View.GONE : View.VISIBLE);
            }
        });
        initStickerIcons();

        // Runs before the adapter exists, so the adapter starts with the "text" stickers and needs
        // no notify call.
        loadStickers(1);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BitmapAdapter(this, previewBitmaps);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new BitmapAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped thumbnail's position selects the full-size bitmap from the parallel
                // list, which is wrapped as a new sticker.
                Drawable drawable = new BitmapDrawable(getResources(), stickerBitmaps.get(position));
                DrawableSticker drawableSticker = new DrawableSticker(drawable);
                stickerView.addSticker(drawableSticker);
            }
        });
    }

    @Override
    public void onFailure() {
        // Posted to the UI thread because dismissLoading touches views, and this editor callback
        // is not treated as arriving on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
        Log.i(TAG, "onFailure: ");
    }

    @Override
    public void onProgress(float v) {
        // Progress is only logged, and no progress UI is updated.
        Log.i(TAG, "onProgress: " + v);
    }

    @Override
    public void onSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the stickers and copies the rendered file from the cache to the works
                // directory under a name built from the current milliseconds. It then deletes the
                // cache copy and opens the works screen.
                stickerView.removeAllStickers();
                dismissLoading();
                FileUtil.copyFile(outputPath, FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                Toast.makeText(VideoAddImageActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
                FileDeleteUtil.delete(new File(outputPath));
                finish();
                startActivity(MyWorkActivity.class);
            }
        });
        Log.i(TAG, "onSuccess: ");
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // Only the first picked item is used, decoded from its file path into a new sticker.
        Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getPath());
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        DrawableSticker drawableSticker = new DrawableSticker(drawable);
        stickerView.addSticker(drawableSticker);
    }

    @Override
    public void s(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Scales the sticker layer to the video's pixel width. For example, a 1080-wide video and a
     * 720-wide layer give 1080 / 720 = 1.5, so the PNG is saved at 1.5 times size. A null path
     * from saving aborts with a toast and hides the loading dialog.
     */
    public final void composeVideo() {
        showLoading("请稍后...");
        Bitmap bitmap = stickerView.createBitmap();
        //按视频宽度计算贴纸层的缩放比例
        float proportion = (float) videoInfo.getWidth() / bitmap.getWidth();
        String imagePath = BitmapFiles.saveBitmapToPng(stickerView.createBitmap(), proportion);
        if (imagePath == null) {
            Toast.makeText(this, "合成失败", Toast.LENGTH_SHORT).show();
            dismissLoading();
            return;
        }

        // Each run gets a fresh cache file named by the current milliseconds, and onSuccess later
        // moves it.
        outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir, System.currentTimeMillis() + ".mp4");
        // The saved PNG is decoded only to read its scaled size for the draw box.
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imagePath);
        EpVideo epVideo = new EpVideo(videoInfo.getPath());
        // Placed at the top-left corner, sized to the scaled PNG and active from 0 to the full
        // video duration. EpEditor.exec runs asynchronously, and the result arrives through
        // onSuccess or onFailure.
        epVideo.addDraw(new EpDraw(imagePath, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                false,0,videoInfo.getDuration()));
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), this);
    }
}
