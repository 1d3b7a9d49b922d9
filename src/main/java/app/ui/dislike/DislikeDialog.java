/*
 * Dialog that offers two buttons, close and upgrade, under a title and an HTML-colored message.
 * The static factories create a new dialog each call, fill its texts, show it and store it in the
 * static instance field, replacing any earlier one. bindView copies the text fields into the views
 * once, and each button dismisses the dialog only when the listener returns true.
 */
package app.ui.dislike;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.base.BaseBindingDialog;

import com.tordevik.makevideo.databinding.DlgDislikeCustom1Binding;

/**
 * 描述：custom1
 *
 */
public class DislikeDialog extends BaseBindingDialog<DlgDislikeCustom1Binding> {
    public String title = "VIP可以关闭今日广告";
    public String message = "";

    public String closeText = "关闭";
    public String upgradeText = "升级VIP";

    public DislikeListener listener;
    public static DislikeDialog instance;

    /**
     * Every text is set before show(), because bindView reads the fields only during the first
     * onCreate.
     */
    public static DislikeDialog showWithVip(Context context, DislikeListener listener1) {
        instance = new DislikeDialog(context);
        instance.setListener(listener1);
        instance.setMessage("一次", "永久VIP");
        instance.setTitle("永久VIP可永久关闭广告");
        instance.setCloseText("关闭");
        instance.setUpgradeText("升级永久VIP");
        instance.show();
        return instance;
    }

    /**
     * Only the message is customized here. The title and both button texts keep their field
     * defaults.
     */
    public static DislikeDialog showWithMessage(Context context, String Yvip, DislikeListener listener1) {
        instance = new DislikeDialog(context);
        instance.setListener(listener1);
        instance.setMessage("一次", Yvip);
        instance.show();
        return instance;
    }


    public DislikeDialog(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(DlgDislikeCustom1Binding binding) {
        // fromHtml renders the font color tags that setMessage builds. The default message is
        // empty.
        binding.textView1.setText(Html.fromHtml(message));
        binding.textView2.setText(title);
        binding.but1.setText(closeText);
        binding.but1.setOnClickListener(v -> {
            // With no listener, or when the listener returns false, the click leaves the dialog
            // open.
            if (listener != null ? listener.onCloseClick(this) : false) {
                dismiss();
            }
        });

        binding.upVipText1.setText(upgradeText);
        // The second upgrade text view is hidden whatever the texts are.
        binding.upVipText2.setVisibility(View.GONE);
        binding.upVip.setOnClickListener(v -> {
            if (listener != null ? listener.onUpgradeClick(this) : false) {
                dismiss();
            }
        });
    }

    public interface DislikeListener {
        /**
         * 点击关闭
         *
         * @return 是否消费掉此次事件 如果消费则点击后关闭对话框 否则无反应
         */
        public boolean onCloseClick(DislikeDialog dialog);

        /**
         * 点击升级
         *
         * @return 是否消费掉此次事件 如果消费则点击后关闭对话框 否则无反应
         */
        public boolean onUpgradeClick(DislikeDialog dialog);

    }

    /**
     * Calling these setters after the dialog's first show changes only the fields, not the views
     * already bound.
     */
    public void setCloseText(String closeText) {
        this.closeText = closeText;
    }

    public void setUpgradeText(String upgradeText) {
        this.upgradeText = upgradeText;
    }

    public void setListener(DislikeListener listener) {
        this.listener = listener;
    }

    /**
     * Both arguments go into the HTML unescaped. setMessage("一次", "永久VIP") colors "一次" and "永久VIP"
     * #FF1B4B inside the fixed surrounding text.
     */
    public void setMessage(String yvip, String pvip) {
        this.message = String.format("看<font color=\"#FF1B4B\">%s</font>视频, 送<font color=\"#FF1B4B\">%s</font>", yvip, pvip);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
