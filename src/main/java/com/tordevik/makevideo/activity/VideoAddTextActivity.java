/*
 * Lets the user place text stickers over a playing video and burns them into a new video file.
 * onCreate takes the first path from the intent's "listPath" list and connects a
 * VideoPlayerController to the video and sticker views. It also builds font and colour pickers
 * that restyle the sticker held in selectedSticker, which the sticker callbacks set on add or
 * click and clear on delete. currentColor and currentTypeface carry the last picks into newly
 * added stickers. exportVideo renders the sticker layer to a PNG scaled to the video width and
 * passes it to EpEditor as an overlay. The editor answers through onSuccess, onFailure and
 * onProgress, and the first two post their view work to the UI thread.
 */
package com.tordevik.makevideo.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.tordevik.makevideo.view.MyVideoView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import app.model.VideoInfo;
import app.storage.AppPaths;
import app.ui.adapter.ButtonAdapter;
import app.ui.adapter.TypefaceAdapter;
import app.util.media.BitmapFiles;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;
import app.util.media.VideoInfoUtils;
import app.util.media.VideoPlayerController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 视频添加文字
public class VideoAddTextActivity extends BaseActivity implements OnEditorListener, StickerView.OnStickerOperationListener {

    public static String TAG = "---VideoAddTextActivity";

    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.ok)
    public Button ok;
    @BindView(R.id.my_video_view)
    public MyVideoView myVideoView;
    @BindView(R.id.sticker)
    public StickerView stickerView;
    @BindView(R.id.view_check)
    public CheckBox playCheckBox;
    @BindView(R.id.left_time)
    public TextView startTimeTextView;
    @BindView(R.id.time_bar)
    public SeekBar seekBarTime;
    @BindView(R.id.right_time)
    public TextView endTimeTextView;

    @BindView(R.id.check_view)
    public CheckBox previewCheckBox;
    @BindView(R.id.edit_text)
    public EditText editText;

    @BindView(R.id.add_text)
    public Button addText;

    @BindView(R.id.text_rl)
    public RelativeLayout relativeLayout;
    @BindView(R.id.radio_1)
    public RadioButton radioButton1;
    @BindView(R.id.radio_2)
    public RadioButton radioButton2;
    @BindView(R.id.rv_text)
    public RecyclerView recyclerView;
    /**
     * Replaced with a new manager each time the picker switches: 2 columns for fonts, 9 for colour
     * swatches.
     */
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Set by exportVideo and read later in onSuccess, so it must stay unchanged until the editor
     * reports back.
     */
    public String outputPath;
    /**
     * Supplies the source path, the duration for the player and the overlay window, and the width
     * used to scale the exported overlay.
     */
    public VideoInfo videoInfo;

    //当前选中item
    public Sticker selectedSticker;

    // 颜色适配器
    public ButtonAdapter colorAdapter;
    /**
     * Hex strings later parsed by Color.parseColor; ButtonAdapter positions index straight into
     * this list.
     */
    public List<String> colorList = new ArrayList<>();
    // 字体适配器
    public TypefaceAdapter fontAdapter;
    /**
     * One Typeface per file found under assets/fonts, in the order the asset listing returns;
     * TypefaceAdapter positions index into it.
     */
    public List<Typeface> fontList = new ArrayList<>();

    public VideoPlayerController videoPlayer;
    /**
     * Colour for newly added stickers; changes only when a swatch is tapped while a sticker is
     * selected.
     */
    public String currentColor = "#ffffff";
    /**
     * Stays null until initColorAndFontPickers sets it to the first font; while null, new stickers
     * keep TextSticker's default typeface.
     */
    public Typeface currentTypeface = null;

    @OnClick({R.id.finish, R.id.ok, R.id.add_text, R.id.radio_1, R.id.radio_2})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.finish:
                this.finish();
                break;
            case R.id.ok:
                exportVideo();
                break;
            case R.id.add_text:
                //获取输入的文字
                String text = editText.getText().toString();
                // Only the exact empty string is rejected; text of spaces alone still becomes a
                // sticker.
                if (!text.equals("")){
                    TextSticker sticker = new TextSticker(this);
                    sticker.setText(text);
                    // The default "#ffffff" parses to opaque white.
                    sticker.setTextColor(Color.parseColor(currentColor));
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    if (currentTypeface != null)
                        sticker.setTypeface(currentTypeface);
                    // Called after text and typeface are set so the sticker's size fits the styled
                    // text.
                    sticker.resizeText();
                    sticker.w(0);
                    // onStickerAdded then records this sticker as selectedSticker, so the next
                    // picker tap restyles it.
                    stickerView.addSticker(sticker);
                    Log.i(TAG, "onClick: 添加");
                    // Clears the input for the next entry; the sticker already holds its own copy
                    // of the text.
                    editText.setText("");
                }else{
                    Toast.makeText(this,"文本不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
        }

        switch (view.getId()){
            case R.id.radio_1:
                // Two columns for the font list.
                layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(fontAdapter);
                break;
            case R.id.radio_2:
                // Nine columns for swatches; the 36 colours fill exactly 4 rows.
                layoutManager = new StaggeredGridLayoutManager(9,StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(colorAdapter);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);

        ButterKnife.bind(this);

        // Only the first path in the list is edited.
        List<String> list = getIntentStringList("listPath");
        videoInfo = VideoInfoUtils.getVideoInfo(list.get(0));
        Log.i(TAG, "onCreate: " + videoInfo.getPath());

        //初始化播放器
        videoPlayer = new VideoPlayerController(this, videoInfo.getPath(),
                videoInfo.getDuration()/1000,seekBarTime,playCheckBox,startTimeTextView,endTimeTextView);
        videoPlayer.bindViews(myVideoView,stickerView);

        //设置监听，如果已经勾选预览，就把矩形框隐藏
        previewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Preview hides the text editing panel so only the video and stickers show;
                // unchecking brings the panel back.
                if (previewCheckBox.isChecked()){
                    relativeLayout.setVisibility(View.GONE);
                }else{
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 初始化添加按钮
        initStickerIcons();

        // Must run before the adapter is set below, since fontAdapter is created here.
        initColorAndFontPickers();

        layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fontAdapter);
    }

    /**
     * Fills the colour list, loads every font asset, and builds both adapters whose taps restyle
     * the selected sticker and update the defaults for later stickers.
     */
    public final void initColorAndFontPickers() {
        // 颜色的
        colorList.add("#FFFFFF");
        colorList.add("#E6E6E6");
        colorList.add("#999999");
        colorList.add("#666666");
        colorList.add("#333333");
        colorList.add("#000000");
        colorList.add("#FF3334");
        colorList.add("#990100");
        colorList.add("#FF3366");
        colorList.add("#FF9899");
        colorList.add("#FF6600");
        colorList.add("#FFA748");
        colorList.add("#FFDBA1");
        colorList.add("#FFF600");
        colorList.add("#EAE553");
        colorList.add("#FFFDC2");
        colorList.add("#34FF33");
        colorList.add("#4EAE41");
        colorList.add("#216F27");
        colorList.add("#5FEFA6");
        colorList.add("#419371");
        colorList.add("#07321B");
        colorList.add("#3F75FF");
        colorList.add("#63D2F7");
        colorList.add("#162F6E");
        colorList.add("#2F96A9");
        colorList.add("#AE3BFF");
        colorList.add("#6F6121");
        colorList.add("#7B5533");
        colorList.add("#8CBAA7");
        colorList.add("#BD9F84");
        colorList.add("#D3BE75");
        colorList.add("#7DAF2D");
        colorList.add("#617BBC");
        colorList.add("#FFDEE2");
        colorList.add("#D6F1D4");

        colorAdapter = new ButtonAdapter(this, colorList);
        colorAdapter.setListener(new ButtonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With no sticker selected a tap does nothing, so currentColor also stays
                // unchanged for the next added sticker.
                if (selectedSticker != null){
                    // The casts assume the selection is an TextSticker, the only sticker type this
                    // activity adds.
                    currentColor = colorList.get(position);
                    ((TextSticker)selectedSticker).setTextColor(Color.parseColor(currentColor));
                    ((TextSticker)selectedSticker).resizeText();
                    stickerView.invalidateSticker(selectedSticker);
                    Log.i(TAG, "onClick: 改色");
                }
            }
        });

        // 字体
        String[] fontNames = null;
        try {
            fontNames = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String fontName : fontNames)
        {
            // Each name from the listing is resolved relative to the same "fonts" asset folder.
            fontList.add(Typeface.createFromAsset(getAssets(), "fonts/" + fontName));
        }
        fontAdapter = new TypefaceAdapter(this, fontList);
        fontAdapter.setListener(new TypefaceAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (selectedSticker != null ) {
                    currentTypeface = fontList.get(position);
                    if (currentTypeface != null) {
                        ((TextSticker)selectedSticker).setTypeface(currentTypeface);
                    }
                    ((TextSticker)selectedSticker).resizeText();
                    stickerView.invalidateSticker(selectedSticker);
                    Log.i(TAG, "onClick: 字体");
                }
            }
        });
        // The first loaded font becomes the default for new stickers even before any font is
        // picked.
        currentTypeface = fontList.get(0);
    }

    /**
     * 初始化os icon
     */
    public final void initStickerIcons() {
        // 删除图标在左上角(0)，翻转图标在右下角(3)
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon( ContextCompat.getDrawable(this, R.drawable.icon_delete2),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_flip),
                3);
        flipIcon.setIconEvent(new ZoomIconEvent());

        // The delete icon sits at corner 0 and the ZoomIconEvent icon at corner 3; registering
        // this activity routes add, click and delete events into selectedSticker.
        stickerView.setIcons(Arrays.asList( deleteIcon, flipIcon));
        stickerView.setOnStickerOperationListener(this);
    }

    /**
     * Builds the overlay image and starts the ffmpeg-based merge; the outcome arrives through the
     * OnEditorListener methods below.
     */
    public final void exportVideo() {
        showLoading("请稍后...");
        Bitmap bitmap = stickerView.createBitmap();
        // Scales the on-screen layer to video pixels, e.g. a 1080-wide video over a 540-wide
        // sticker bitmap gives 2.0.
        float scale =(float) videoInfo.getWidth() / bitmap.getWidth();
        String pngPath = BitmapFiles.saveBitmapToPng(stickerView.createBitmap(),scale);
        // A null path means the PNG could not be written, so the export stops and the loading
        // dialog is closed.
        if (pngPath == null) {
            Toast.makeText(this,"合成失败",Toast.LENGTH_SHORT).show();
            dismissLoading();
            return ;
        }
        // A millisecond timestamp name keeps successive exports in the cache folder distinct.
        outputPath = FileUtil.makeDirPath(AppPaths.ffmpegCacheDir,
                System.currentTimeMillis() + ".mp4");

        // Re-reads the saved PNG so the overlay uses its scaled size rather than the on-screen
        // size.
        Bitmap scaledBitmap = BitmapFactory.decodeFile(pngPath);
        EpVideo epVideo = new EpVideo(videoInfo.getPath());
        // Placed at the top-left corner, with the overlay time window running from 0 to the
        // video's duration.
        epVideo.addDraw(new EpDraw(pngPath,
                0,0, scaledBitmap.getWidth(),
                scaledBitmap.getHeight(),
                false,
                0,videoInfo.getDuration()));
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), this);
    }

    @Override
    public void onSuccess() {
        // The view, toast and navigation steps below run on the UI thread via runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stickerView.removeAllStickers();
                dismissLoading();
                // The cache file is copied into the works folder under a fresh timestamp name; the
                // cache copy is what goes to the gallery below.
                FileUtil.copyFile(outputPath, FileUtil.makeDirPath(AppPaths.worksFilesDir, System.currentTimeMillis() + ".mp4"));
                Toast.makeText(VideoAddTextActivity.this,"已保存到我的作品",Toast.LENGTH_SHORT).show();
                MediaSaver.saveVideoToGallery(new File(outputPath));
                // This screen closes and the works list opens.
                finish();
                startActivity(MyWorkActivity.class);
            }
        });
        Log.i(TAG, "onSuccess: ");
    }

    @Override
    public void onFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Failure only closes the loading dialog; stickers stay in place so the user can
                // retry.
                dismissLoading();
            }
        });
        Log.i(TAG, "onFailure: ");
    }

    @Override
    public void onProgress(float progress) {
        // Progress is only logged; no UI shows it.
        Log.i(TAG, "onProgress: " + progress);
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        // Clearing the selection keeps picker taps from restyling a sticker that was removed.
        selectedSticker = null;
    }

    @Override
    public void d(@NonNull Sticker sticker) {

    }

    @Override
    public void k(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        // A tap on an existing sticker makes it the target of colour and font picks.
        selectedSticker = sticker;
    }

    @Override
    public void s(@NonNull Sticker sticker) {

    }

    @Override
    public void c() {

    }

    @Override
    public void j(@NonNull Sticker sticker) {

    }

    @Override
    public void o(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {
        // A newly added sticker becomes the selection at once.
        selectedSticker = sticker;
    }
}
