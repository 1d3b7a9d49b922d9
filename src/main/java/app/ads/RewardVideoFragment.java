/*
 * A fragment that passes a reward video request to the activity's loader, supplying a default
 * listener when none is given.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tordevik.makevideo.BaseVideoActivity;

public class RewardVideoFragment extends Fragment {

    public void requestVideo(BaseVideoActivity.AdResultListener listener, Context context, BaseVideoActivity activity) {
        if (activity == null) {
            return;
        }
        // The default listener ignores success and shows a short load-failure toast.
        if (listener == null) {
            listener = new BaseVideoActivity.AdResultListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {
                    Toast.makeText(context, "视频加载失败", Toast.LENGTH_SHORT).show();
                }
            };
        }
        activity.loadRewardVideo(listener, context);
    }
}
