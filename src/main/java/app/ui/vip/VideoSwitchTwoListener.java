/*
 * Dialog listener for the second switch. Close only dismisses the dialog. Upgrade requests a video
 * ad through the fragment, and on success stores ad state 4 under key "sw2", checks the switch,
 * refreshes the main activity and sets its switch-two-off flag. Both handlers return true, so the
 * dialog closes without waiting for the ad.
 */
package app.ui.vip;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.tordevik.makevideo.BaseVideoActivity;
import com.tordevik.makevideo.fragment.MyFragment;

import app.ad.reward.AdGate;
import app.ui.dislike.DislikeDialog;

public class VideoSwitchTwoListener implements DislikeDialog.DislikeListener {
    public final MyFragment fragment;
    public final CompoundButton switchButton;

    public VideoSwitchTwoListener(MyFragment fragment, CompoundButton switchButton) {
        this.fragment = fragment;
        this.switchButton = switchButton;
    }

    @Override
    public boolean onCloseClick(DislikeDialog dialog) {
        return true;
    }

    @Override
    public boolean onUpgradeClick(DislikeDialog dialog) {
        fragment.requestVideo(new BaseVideoActivity.AdResultListener() {
            @Override
            public void onSuccess() {

                // Unlike the first switch's listener, this success path makes no view visible.
                AdGate.saveAdState(MyFragment.getFragmentContext(fragment), 4, "sw2");
                switchButton.setChecked(true);

                MyFragment.getMainActivity(fragment).refreshAdState();
                // The flag is set after refreshAdState has already run with the saved state.
                MyFragment.getMainActivity(fragment).setSwitchTwoAdOff(true);
            }

            @Override
            public void onFailure() {
                // On failure no state is saved and the switch stays unchecked by this code.
                Toast.makeText(MyFragment.getFragmentContext(fragment), "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        }, MyFragment.getFragmentContext(fragment), (BaseVideoActivity) (fragment.getActivity()));
        return true;
    }
}
