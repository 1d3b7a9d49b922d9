/*
 * Runs the home screen: it shows one entry per video tool, records which tool was tapped, opens a
 * media picker and, when the picker returns, starts the matching tool activity with the chosen
 * file paths. The splicing and cutting tools are gated for VIP type 0 when ads are enabled. For
 * those users a dialog offers a rewarded video, and onRewardResult then reopens the picker for the
 * remembered tool. State shared across the picker and reward callbacks lives in selectMode and
 * loadFailed, which are set before the asynchronous result arrives. View fields are filled by
 * ButterKnife in onCreateView, which must run before onResume or any click handler because those
 * read context.
 */
package com.tordevik.makevideo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevik.makevideo.BaseVideoActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.VideoAddBgmActivity;
import com.tordevik.makevideo.activity.VideoAddFilterActivity;
import com.tordevik.makevideo.activity.VideoAddImageActivity;
import com.tordevik.makevideo.activity.VideoAddTextActivity;
import com.tordevik.makevideo.activity.VideoCanvasActivity;
import com.tordevik.makevideo.activity.VideoGetMusicActivity;
import com.tordevik.makevideo.activity.VideoGonggeActivity;
import com.tordevik.makevideo.activity.VideoReverseActivity;
import com.tordevik.makevideo.activity.VideoShearActivity;
import com.tordevik.makevideo.activity.VideoSpeedActivity;
import com.tordevik.makevideo.activity.VideoSplicingActivity;
import com.tordevik.makevideo.activity.VideoToGifActivity;
import com.tordevik.makevideo.adActivity.VipActivity;
import com.tordevik.makevideo.view.MyImageView;

import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.ads.RewardVideoFragment;
import lib.app.base.common.AdCallback;
import lib.app.base.common.AdLoadingDialog;
import app.common.ads.util.VipStatus;
import lib.app.base.common.VipVideoDialog;
import app.image.PickerLauncher;
import app.ui.dislike.DislikeDialog;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends RewardVideoFragment implements AdCallback, OnResultCallbackListener<LocalMedia> {

    /**
     * Set from the inflated view in onCreateView; every VipStatus query, dialog, picker call and
     * toast in this class uses it, so it is null until the view is created.
     */
    public Context context;

    @BindView(R.id.autoImage1)
    public MyImageView autoImage1;

    @BindView(R.id.autoImage2)
    public MyImageView autoImage2;

    @BindView(R.id.myImageView)
    public MyImageView myImageView;

    @BindView(R.id.vipImage)
    public MyImageView vipImage;

    @BindView(R.id.button1)
    public Button button1;

    @BindView(R.id.button2)
    public Button button2;

    @BindView(R.id.button3)
    public Button button3;

    @BindView(R.id.button4)
    public Button button4;

    @BindView(R.id.button5)
    public Button button5;

    @BindView(R.id.button6)
    public Button button6;

    @BindView(R.id.button7)
    public Button button7;

    @BindView(R.id.button8)
    public Button button8;

    @BindView(R.id.button9)
    public Button button9;

    @BindView(R.id.button10)
    public Button button10;

    @BindView(R.id.vip)
    public ImageView vip;

    @BindView(R.id.good)
    public ImageView good;


    /**
     * Which tool the next picker result is for: 1 to 11 are mapped to activities in
     * onPicturesSelected, and 0, the starting value, makes a result start nothing. The grid tool
     * (button8) never sets it, so it keeps the previous tap's value.
     */
    public int selectMode = 0;//选择功能

    /**
     * Marks a reward request made from the startup loading dialog; onRewardResult then shows a
     * failure toast instead of reopening the picker, and resets the flag either way. The gated
     * tool clicks clear it before making their own request.
     */
    public boolean loadFailed = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the container argument is not used and the root gets no
        // layout params from it.
        View view = View.inflate(getActivity(), R.layout.fragment_mian, null);
        context = view.getContext();
        // Binding must come before the lines below, which read the good view and need the fields
        // filled.
        ButterKnife.bind(this, view);
        Log.i("---MainFragment", "---" + VipStatus.getVipType(context));

        // Only VIP type 1 with ads enabled sees the loading dialog; confirming requests a rewarded
        // video marked as the startup request through loadFailed.
        if (VipStatus.getVipType(context) == 1 && VipStatus.isAdEnabled(context)) {
            AdLoadingDialog dialog = new AdLoadingDialog(context, R.style.VipDialogTheme);
            dialog.show();
            dialog.setResultListener((confirm) -> {
                if (confirm) {
                    loadFailed = true;
                    requestVideo(null, context, (BaseVideoActivity) getActivity());
                }
            });
        }

        // The good entry is shown only while VipStatus reports the commit switch on.
        good.setVisibility(VipStatus.isSwitchOn(context,"commit") ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onResume() {
        super.onResume();

        // With ads disabled both VIP entries are hidden and the type checks are skipped.
        if (!VipStatus.isAdEnabled(context)) {
            vip.setVisibility(View.GONE);
            vipImage.setVisibility(View.GONE);
            return;
        }

        // Type 2 hides only vipImage and type 3 swaps its image; any other type leaves both views
        // as they were. Nothing here makes a hidden view visible again.
        switch (VipStatus.getVipType(context)) {
            case 2:
                vipImage.setVisibility(View.GONE);
                break;
            case 3:
                Drawable forever = getResources().getDrawable(R.mipmap.vip_forever);
                vipImage.setImageDrawable(forever);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.autoImage1, R.id.autoImage2, R.id.myImageView, R.id.vipImage,
            R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8,
            R.id.button9, R.id.button10, R.id.vip, R.id.good})
    public void onClick(View v) {
        VipVideoDialog dialog;

        // Each picker-based tool sets selectMode before opening the picker, because onResult reads
        // it to choose the activity; e.g. button2 sets 4, and a pick then starts
        // VideoSpeedActivity.
        switch (v.getId()) {
            case R.id.good:
                DislikeDialog dislike = new DislikeDialog(context);
                dislike.show();
                break;
            case R.id.vip:
                Intent intent = new Intent(context, VipActivity.class);
                startActivity(intent);
                break;
            case R.id.vipImage:
                // Requests a rewarded video without changing selectMode or loadFailed, so
                // onRewardResult acts on the values left by earlier clicks.
                requestVideo(null, context, (BaseVideoActivity) getActivity());
                break;
            case R.id.autoImage1://视频拼接
                selectMode = 1;
                // For VIP type 0 with ads enabled the picker is deferred: confirming the dialog
                // requests a rewarded video, and onRewardResult opens the picker for mode 1. Other
                // users go straight to the picker.
                if (VipStatus.getVipType(context) == 0 && VipStatus.isAdEnabled(context)) {
                    loadFailed = false;
                    dialog = new VipVideoDialog(context, R.style.VipDialogTheme);
                    dialog.show();
                    dialog.setContent(
                            "看视频送会员",
                            "该功能为会员高级功能，看一次视频送年度会员",
                            "取消", "去观看");
                    dialog.setResultListener((confirm) -> {
                        if (confirm) {
                            requestVideo(null, context, (BaseVideoActivity) MainFragment.this.getActivity());
                        }
                    });
                } else {
                    // Splicing passes 6 as the second picker argument where every other tool
                    // passes 1; onRewardResult repeats the same arguments.
                    PickerLauncher.openVideoPicker(context, 6, 1, this);
                }
                break;
            case R.id.autoImage2://视频剪切
            // Both cutting entries share mode 2 and the same gate as splicing.
            case R.id.myImageView:
                selectMode = 2;
                if (VipStatus.getVipType(context) == 0 && VipStatus.isAdEnabled(context)) {
                    loadFailed = false;
                    dialog = new VipVideoDialog(context, R.style.VipDialogTheme);
                    dialog.show();
                    dialog.setContent(
                            "看视频送会员",
                            "该功能为会员高级功能，看一次视频送年度会员",
                            "取消", "去观看");
                    dialog.setResultListener((confirm) -> {
                        if (confirm) {
                            requestVideo(null, context, (BaseVideoActivity) MainFragment.this.getActivity());
                        }
                    });
                } else {
                    PickerLauncher.openVideoPicker(context, 1, 1, this);
                }
                break;
            case R.id.button1://视频反转
                selectMode = 3;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button2://视频变速
                selectMode = 4;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button3://视频配乐
                selectMode = 5;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button4://视频提取音乐
                selectMode = 6;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button5://视频添加文字
                selectMode = 7;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button6://视频添加图片
                selectMode = 8;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button7://添加视频特效
                selectMode = 9;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button9://视频画布
                selectMode = 10;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            case R.id.button8://视频宫格
                // The grid tool needs no picked file and starts its activity directly, leaving
                // selectMode unchanged.
                startActivity(new Intent(context, VideoGonggeActivity.class));
                break;
            case R.id.button10://视频转GIF
                selectMode = 11;
                PickerLauncher.openVideoPicker(context, 1, 1, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // Called by the picker with the chosen media and forwarded, so the launch logic can also
        // be called directly.
        onPicturesSelected(list);
    }

    public void onPicturesSelected(List<LocalMedia> list) {

        // Paths are copied in picker order; an empty list still starts the tool, with an empty
        // listPath array.
        ArrayList<String> arrayList = new ArrayList<>();
        for (LocalMedia item : list) {
            arrayList.add(item.getPath());
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("listPath", arrayList);

        // Uses selectMode as it stands when the result arrives, e.g. mode 11 starts
        // VideoToGifActivity with the listPath extra.
        switch (selectMode) {
            case 1:
                startActivity(VideoSplicingActivity.class, bundle);
                break;
            case 2:
                startActivity(VideoShearActivity.class, bundle);
                break;
            case 3:
                startActivity(VideoReverseActivity.class, bundle);
                break;
            case 4:
                startActivity(VideoSpeedActivity.class, bundle);
                break;
            case 5:
                startActivity(VideoAddBgmActivity.class, bundle);
                break;
            case 6:
                startActivity(VideoGetMusicActivity.class, bundle);
                break;
            case 7:
                startActivity(VideoAddTextActivity.class, bundle);
                break;
            case 8:
                startActivity(VideoAddImageActivity.class, bundle);
                break;
            case 9:
                startActivity(VideoAddFilterActivity.class, bundle);
                break;
            case 10:
                startActivity(VideoCanvasActivity.class, bundle);
                break;
            case 11:
                startActivity(VideoToGifActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRewardResult(boolean result) {

        // Branches on loadFailed and selectMode only; the result argument is not read. After a
        // gated splicing or cutting prompt (loadFailed false) it reopens the picker with the same
        // arguments as the ungated path, and any other mode does nothing.
        if (loadFailed) {
            Toast.makeText(context, "视频加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            if (selectMode == 1) {
                PickerLauncher.openVideoPicker(context, 6, 1, this);
            }
            if (selectMode == 2) {
                PickerLauncher.openVideoPicker(context, 1, 1, this);
            }
        }

        // Cleared after every reward callback, so the next request counts as a gated-tool request
        // unless the startup dialog sets the flag again.
        loadFailed = false;
    }

    public void setVipImageVisible(boolean visible) {
        // vipImage is null before ButterKnife binds and after unbind; at those times the call does
        // nothing.
        if (vipImage != null) {
            vipImage.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Overload that builds the intent from the activity this fragment is attached to; a null
     * bundle starts the activity with no extras.
     */
    public void startActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
