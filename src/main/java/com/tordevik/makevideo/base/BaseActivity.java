package com.tordevik.makevideo.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordevik.makevideo.view.MyVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tool screens: the loading dialog, the "listPath" extra that carries the picked
 * files, starting another screen, and playing a video in a MyVideoView.
 */
public class BaseActivity extends FragmentActivity {
    public ProgressDialog loadingDialog;

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The string list under key, or an empty list when the intent has none. */
    public List<String> getIntentStringList(String key) {
        ArrayList<String> list = getIntent().getStringArrayListExtra(key);
        return list == null ? new ArrayList<>() : list;
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void startActivity(Class<?> activity, Bundle extras) {
        startActivity(new Intent(this, activity).putExtras(extras));
    }

    /** Dark status bar icons, for the screens with a light top. */
    public void setLightStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens path in videoView and plays it once it is prepared. */
    public void setupVideoPlayer(MyVideoView videoView, String path) {
        openVideo(videoView, path, false);
    }

    /** Opens path in videoView and plays it over and over once it is prepared. */
    public void playLoopVideo(MyVideoView videoView, String path) {
        openVideo(videoView, path, true);
    }

    public void openVideo(MyVideoView videoView, String path, boolean looping) {
        videoView.setOnPreparedListener(player -> {
            player.setLooping(looping);
            videoView.start();
        });
        videoView.setVideoPath(Uri.fromFile(new File(path)));
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
