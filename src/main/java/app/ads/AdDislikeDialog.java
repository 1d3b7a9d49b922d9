/*
 * Shows the ad SDK's dislike dialog with wording chosen by the user's VIP level, and lets the user
 * either close the ad or take the VIP offer. The host passes a DislikeListener, may hand over the
 * ad's container and native ad through setAdView, and may set the two public VIP flags. All of
 * this must happen before onCreate runs, since onCreate reads it only once. Either button reports
 * the choice, empties and hides the container, destroys the native ad and dismisses the dialog.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ads.util.VipStatus;

import com.bykv.vk.openvk.TTDislikeDialogAbstract;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.tordevik.makevideo.R;

public class AdDislikeDialog extends TTDislikeDialogAbstract {
    private Button closeButton;
    private LinearLayout vipButton;
    private TextView upgradeView, perkView, titleView, descView;
    /**
     * Read only in onCreate, after the level-based texts are picked. When set, they override the
     * upgrade and close texts. isPermanentVip is checked second, so it wins if both are true.
     */
    public boolean isThirtyDayVip = false, isPermanentVip = false;
    private DislikeListener listener;
    private FrameLayout adContainer;
    private TTNtExpressObject nativeAd;

    public AdDislikeDialog(@NonNull Context context, DislikeListener listener) {
        super(context, R.style.MakeVideoDialog);
        this.listener = listener;
    }

    public void setAdView(FrameLayout adContainer, TTNtExpressObject nativeAd) {
        this.adContainer = adContainer;
        this.nativeAd = nativeAd;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dislike;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.dislike_lv};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dislike);
        titleView = findViewById(R.id.title);
        descView = findViewById(R.id.desc);
        closeButton = findViewById(R.id.dislike);
        vipButton = findViewById(R.id.vip_button);
        upgradeView = findViewById(R.id.upgrade);
        perkView = findViewById(R.id.perk);
        // Level 0 gets the 30-day VIP offer, and levels 1 and 3 share the permanent-VIP upgrade
        // offer. Level 2 gets a plain permanent-VIP title, and any other value changes only the
        // close text.
        int vipLevel = VipStatus.getVipLevel(getContext());
        // Template with two %s slots, each wrapped in a red font tag that Html.fromHtml renders as
        // colored text. For example, level 0 fills the slots with 一次 and 30天VIP.
        String titleText = "看<font color=\"#FF1B4B\">%s</font>视频, 送<font color=\"#FF1B4B\">%s</font>";
        String descText = "VIP可以关闭今日广告";
        String upgradeText = "永久关闭广告";
        String perkText = "永久vip专享";
        String closeText = "关闭今日广告";

        if (vipLevel == 0) {
            titleText = String.format(titleText, "一次", "30天VIP");
            descText = "VIP可以关闭今日广告";
            upgradeText = "关闭今日广告";
            perkText = "vip专享";
            closeText = "关闭本次广告";
        }
        else if (vipLevel == 1 || vipLevel == 3) {
            titleText = String.format("看<font color=\"#FF1B4B\">%s</font>视频, 升级<font color=\"#FF1B4B\">%s</font>", "一次", "永久VIP");
            descText = "永久VIP可以永久关闭广告";
        }
        else if (vipLevel == 2) {
            titleText = "尊敬的永久VIP,是否永久关闭广告";
            descText = "永久VIP可以永久关闭广告";
            closeText = "关闭";
        }
        else {
            closeText = "关闭本次广告";
        }
        // These format calls fill the slots only if the level branch left the template
        // unformatted. A title that is already formatted has no slots and comes back unchanged.
        if (isThirtyDayVip) {
            titleText = String.format(titleText, "一次", "30天VIP");
            perkView.setVisibility(View.GONE);
            upgradeText = "升级VIP";
            closeText = "关闭";
        }
        if (isPermanentVip) {
            titleText = String.format(titleText, "一次", "永久VIP");
            perkView.setVisibility(View.GONE);
            upgradeText = "升级永久VIP";
            closeText = "关闭";
            descText = "永久VIP可以永久关闭广告";
        }
        titleView.setText(Html.fromHtml(titleText));
        descView.setText(descText);
        closeButton.setText(closeText);
        upgradeView.setText(upgradeText);
        perkView.setText(perkText);
        // Close path: it reports false before tearing the ad down, so the listener runs while the
        // ad views still exist.
        closeButton.setOnClickListener((view) -> {
            listener.onChoice(false);
            // adContainer and nativeAd stay null unless setAdView was called, and each teardown
            // step is skipped on its own.
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            if(nativeAd!=null){
                nativeAd.destroy();
            }
            dismiss();
        });
        // VIP path: same teardown as the close button, but it reports true.
        vipButton.setOnClickListener((view) -> {
            listener.onChoice(true);
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            if(nativeAd!=null){
                nativeAd.destroy();
            }
            dismiss();
        });
    }

    public interface DislikeListener {
        void onChoice(boolean vip);
    }
}
