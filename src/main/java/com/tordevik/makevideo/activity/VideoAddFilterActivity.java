/*
 * Previews a video with a colour filter, lets the user pick one of seven filters, and writes the
 * filtered copy to disk. onCreate takes the first path from the intent and starts reading the
 * video's duration. Playback starts once GlVideoView reports its SurfaceTexture. Each radio button
 * stores a filter type in the ConfigUtils singleton and then fetches a filter from
 * MagicFilterFactory. filterAndSave uses that same pair, so the saved file gets the filter last
 * chosen. The OK button runs Mp4Composer, and its callbacks close the loading dialog and open
 * MyWorkActivity on success.
 */
package com.tordevik.makevideo.activity;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.base.BaseActivity;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.SurfaceCallback;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;

import app.media.MediaDurationReader;
import app.storage.AppPaths;
import app.util.media.FileUtil;
import app.util.media.MediaSaver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public class VideoAddFilterActivity extends BaseActivity {
  public static String TAG = "---VideoAddFilterActivity";
  public String videoPath;
  public String outputPath;
  public MediaPlayer mediaPlayer;
  /**
   * Holds fourteen filter types in a fixed order; onClick reads indexes 0 to 6 only, one for each
   * radio button.
   */
  public MagicFilterType[] filters;
  public MediaDurationReader durationReader;

  @BindView(R.id.gl_surface_view) public GlVideoView glVideoView;
  @BindView(R.id.relativeLayout) public RelativeLayout relativeLayout;
  @BindView(R.id.finish) public ImageButton finish;
  @BindView(R.id.ok) public Button ok;
  @BindView(R.id.radioButton0) public RadioButton radioButton0;
  @BindView(R.id.radioButton1) public RadioButton radioButton1;
  @BindView(R.id.radioButton2) public RadioButton radioButton2;
  @BindView(R.id.radioButton3) public RadioButton radioButton3;
  @BindView(R.id.radioButton4) public RadioButton radioButton4;
  @BindView(R.id.radioButton5) public RadioButton radioButton5;
  @BindView(R.id.radioButton6) public RadioButton radioButton6;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_add_filter);
    ButterKnife.bind(this);
    List<String> pathStrings = getIntentStringList("listPath");
    // The "listPath" extra must hold at least one entry, otherwise get(0) throws
    // IndexOutOfBoundsException.
    videoPath = pathStrings.get(0);
    Log.i(TAG, "onCreate: " + videoPath);

    filters = new MagicFilterType[] {
        MagicFilterType.NONE, MagicFilterType.HUE, MagicFilterType.CONTRAST, MagicFilterType.SEPIA,
        MagicFilterType.TEMPERATURE, MagicFilterType.OVERLAY, MagicFilterType.BARRELBLUR, MagicFilterType.INVERT,
        MagicFilterType.BLACKANDWHITE, MagicFilterType.POSTERIZE, MagicFilterType.GAMMA, MagicFilterType.CROSSPROCESS,
        MagicFilterType.GRAYSCALE, MagicFilterType.CGACOLORSPACE
    };
    durationReader = new MediaDurationReader(videoPath);
    // 在 IO 线程读取视频时长
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override public void subscribe(ObservableEmitter<String> e) {
        e.onNext(durationReader.getDuration());
        e.onComplete();
      }
    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
      @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {

      }

      @Override public void onNext(String s) {

      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onComplete() {

      }
    });

    // 拿到 SurfaceTexture 后开始播放预览
    glVideoView.setSurfaceCallback(new SurfaceCallback() {
      @Override public void onSurfaceCreated(SurfaceTexture surfaceTexture) {
        startPreview(surfaceTexture);
      }
    });
  }

  /**
   * 开始预览
   */
  public final void startPreview(SurfaceTexture surfaceTexture) {
    // Any exception in setup, such as a bad path or a failed prepare, is caught and printed, so
    // the screen stays open without a preview.
    mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(videoPath);
      Surface surface = new Surface(surfaceTexture);
      mediaPlayer.setSurface(surface);
      surface.release();
      // Looping keeps the preview running so the user can compare filters without restarting
      // playback.
      mediaPlayer.setLooping(true);
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override public void onPrepared(MediaPlayer mediaPlayer) {
          // The video size is known only once the player is prepared, so the view is sized here to
          // fit inside relativeLayout at the video's aspect ratio.
          ViewGroup.LayoutParams videoViewParams = glVideoView.getLayoutParams();
          float videoWidth = mediaPlayer.getVideoWidth();
          float videoHeight = mediaPlayer.getVideoHeight();
          float aspectRatio = videoWidth / videoHeight;

          int width = relativeLayout.getWidth();
          int height = relativeLayout.getHeight();
          float aspectRatioView = (float) width / (float) height;

          // For example, a 1920x1080 video (ratio 1.777) in a 1080x1920 layout (ratio 0.5625)
          // takes the first branch: width 1080 and height (int)(1080/1.777) = 607.
          if (aspectRatio > aspectRatioView) {
            videoViewParams.width = width;
            videoViewParams.height = (int) (width / aspectRatio);
          } else {
            videoViewParams.width = (int) (height * aspectRatio);
            videoViewParams.height = height;
          }
          glVideoView.setLayoutParams(videoViewParams);
        }
      });
      // prepare() blocks until the source is ready, so start() follows it directly.
      mediaPlayer.prepare();
      mediaPlayer.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 滤色+保存
   */
  public final void filterAndSave() {
    // The file name is the current time in milliseconds, which gives each save its own file in the
    // video cache folder.
    outputPath=FileUtil.makeDirPath(AppPaths.videoCacheDir, System.currentTimeMillis() + ".mp4");
    Mp4Composer videoFilter = new Mp4Composer(videoPath, outputPath);
    videoFilter.fillMode(FillMode.PRESERVE_ASPECT_FIT);
    // getFilter is called after onClick has set the type in ConfigUtils, so the saved video gets
    // the same filter as the preview.
    videoFilter.filter(MagicFilterFactory.getFilter());
    videoFilter.mute(false);
    videoFilter.flipHorizontal(false);
    videoFilter.flipVertical(false);
    videoFilter.listener(new Mp4Composer.Listener() {
      @Override public void onProgress(double progress) {
        // Progress comes as a fraction, so 0.42 is logged as 42.
        Log.i(TAG, "filterVideo---onProgress: " + (int) (progress * 100));
      }

      @Override public void onCompleted() {
        Log.i(TAG, "filterVideo---onCompleted");
        // The work runs on the main thread because it dismisses the dialog, shows a Toast and
        // changes activity.
        runOnUiThread(new Runnable() {
          @Override public void run() {
            dismissLoading();
            // The copy in the works folder gets a new timestamp name, and the gallery save still
            // reads the cache file at outputPath.
            FileUtil.copyFile(outputPath,FileUtil.makeDirPath(AppPaths.worksFilesDir,System.currentTimeMillis()+".mp4"));
            Toast.makeText(VideoAddFilterActivity.this, "已保存到我的作品", Toast.LENGTH_SHORT).show();
            MediaSaver.saveVideoToGallery(new File(outputPath));
            // This activity closes before MyWorkActivity starts, so Back from the works list does
            // not return to the filter screen.
            finish();
            startActivity(MyWorkActivity.class);
          }
        });
      }

      @Override public void onFailed(Exception e) {
        Log.i(TAG, "filterVideo---onFailed()");
        // On failure, only the loading dialog shown by the OK click is closed, and the user stays
        // on this screen.
        runOnUiThread(new Runnable() {
          @Override public void run() {
            dismissLoading();
          }
        });
      }
    });
    videoFilter.start();
  }

  @OnClick({
      R.id.finish, R.id.ok, R.id.radioButton0, R.id.radioButton1, R.id.radioButton2,
      R.id.radioButton3, R.id.radioButton4, R.id.radioButton5, R.id.radioButton6
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.finish:
        finish();
        break;
      case R.id.ok:
        // The dialog opens before composing starts and is closed only by the onCompleted or
        // onFailed callback.
        showLoading("请稍后...");
        filterAndSave();
        break;
      // Each radio button N sets filters[N] and then applies a fresh filter to the preview.
      case R.id.radioButton0:
        ConfigUtils.getInstance().setMagicFilterType(filters[0]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton1:
        ConfigUtils.getInstance().setMagicFilterType(filters[1]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton2:
        ConfigUtils.getInstance().setMagicFilterType(filters[2]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton3:
        ConfigUtils.getInstance().setMagicFilterType(filters[3]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton4:
        ConfigUtils.getInstance().setMagicFilterType(filters[4]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton5:
        ConfigUtils.getInstance().setMagicFilterType(filters[5]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
      case R.id.radioButton6:
        ConfigUtils.getInstance().setMagicFilterType(filters[6]);
        glVideoView.setFilter(MagicFilterFactory.getFilter());
        break;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // mediaPlayer stays null if the surface callback never ran, so this check avoids calling a
    // null player.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
    }
  }
}
