/*
 * Dialog listener for the first switch. Close simply dismisses the dialog. Upgrade asks the
 * fragment for a video ad, and on success saves ad state 1 under key "sw1", checks the switch,
 * shows offAdR1 and tells the main activity to refresh. Both handlers return true, so the dialog
 * closes at once, before the ad result arrives.
 */
package app.ui.vip;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.tordevik.makevideo.BaseVideoActivity;
import com.tordevik.makevideo.fragment.MyFragment;

import app.ad.reward.AdGate;
import app.ui.dislike.DislikeDialog;

public class VideoSwitchOneListener implements DislikeDialog.DislikeListener {
    public final MyFragment fragment;
    public final CompoundButton switchButton;

    public VideoSwitchOneListener(MyFragment fragment, CompoundButton switchButton) {
        this.fragment = fragment;
        this.switchButton = switchButton;
    }

    @Override
    public boolean onCloseClick(DislikeDialog dialog) {
        return true;
    }

    @Override
    public boolean onUpgradeClick(DislikeDialog dialog) {
        // The fragment's host activity is cast to BaseVideoActivity, so another host type throws
        // ClassCastException here.
        fragment.requestVideo(new BaseVideoActivity.AdResultListener() {
            @Override
            public void onSuccess() {

                AdGate.saveAdState(MyFragment.getFragmentContext(fragment), 1, "sw1");
                switchButton.setChecked(true);
                fragment.offAdR1.setVisibility(View.VISIBLE);

                // The refresh comes after the state is saved, so the main activity reads the new
                // value.
                MyFragment.getMainActivity(fragment).refreshAdState();
            }

            @Override
            public void onFailure() {
                // On failure nothing is saved and the switch is left as it was; only a toast
                // appears.
                Toast.makeText(MyFragment.getFragmentContext(fragment), "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        }, MyFragment.getFragmentContext(fragment), (BaseVideoActivity) (fragment.getActivity()));
        return true;
    }
}
