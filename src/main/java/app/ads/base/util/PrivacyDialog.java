/*
 * Builds the first-run consent flow from two dialogs that cannot be cancelled and that report back
 * to the caller through Callback. requestPermissionsWithUi shows the agreement text with tappable
 * policy and agreement links. It adds a purpose line for each missing permission that
 * getPermissions finds in the fixed list. Agreeing or refusing dismisses the dialog and reports
 * true or false through onPermissionResult. showPermissionRationale either reopens that dialog
 * with the missing permissions recomputed, or reports onExit.
 */
package app.ads.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.databinding.LayoutRule2Binding;
import com.tordevik.makevideo.databinding.LayoutRuleBinding;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSdkManager;
import app.permission.PermissionHelper;

/**
 * First-run consent: the privacy/agreement dialog, and the rationale dialog shown after a refusal.
 */
public class PrivacyDialog {

    /**
     * Receives the dialogs' outcomes: taps on the two links, the agree or refuse result, and the
     * exit choice from the rationale dialog.
     */
    public interface Callback {
        void onExit();

        void onPermissionResult(boolean granted);

        void onPrivacyClick();

        void onAgreementClick();
    }

    /**
     * PERMISSIONS and PURPOSES are parallel arrays: the purpose at index i describes the
     * permission at index i, so both must keep the same length and order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    private static final String[] PURPOSES = {
            "存储：读取要编辑的视频、图片和音乐",
            "存储：保存制作好的作品",
            "电话：识别设备，保障账号与服务安全"
    };

    /**
     * Returns the installed version name, or an empty string when the package manager cannot find
     * this package.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Starts what may run only after the consent: the ad SDKs. */
    public static void init(Context context) {
        AdSdkManager.initWithPersonalization(context);
    }

    /** The permissions of the fixed list that are not granted yet. */
    public static String[] getPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // The result keeps the fixed order and is empty when every listed permission is
            // already held.
            if (!PermissionHelper.hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Shows the consent dialog. Agreeing is what counts: it reports a grant even where the system
     * would not grant a listed permission (READ_EXTERNAL_STORAGE on SDK 33+).
     */
    public static void requestPermissionsWithUi(final Activity activity, String[] missing, int color,
                                                final Callback callback) {
        final Dialog dialog = new Dialog(activity, R.style.normalDialog);
        LayoutRuleBinding binding = LayoutRuleBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText("用户协议与隐私政策");

        SpannableStringBuilder text = new SpannableStringBuilder(
                "欢迎使用本应用！请您仔细阅读");
        // Each link runs its callback only while the dialog shows, and taps on the plain text
        // around it do nothing.
        appendLink(text, "《隐私政策》", color, new Runnable() {
            @Override
            public void run() {
                callback.onPrivacyClick();
            }
        });
        text.append("和");
        appendLink(text, "《用户协议》", color, new Runnable() {
            @Override
            public void run() {
                callback.onAgreementClick();
            }
        });
        text.append("，点击“同意”即表示您已阅读并同意全部条款。");
        // Purpose lines appear only when something is missing. A permission not in PERMISSIONS
        // adds no line, and one passed twice in missing adds its line twice.
        if (missing.length > 0) {
            text.append("\n\n为正常使用，本应用需要以下权限：");
            for (String permission : missing) {
                for (int i = 0; i < PERMISSIONS.length; i++) {
                    if (PERMISSIONS[i].equals(permission)) {
                        text.append("\n").append(PURPOSES[i]);
                    }
                }
            }
        }
        binding.tvText.setText(text);
        // Without LinkMovementMethod the ClickableSpans would be drawn, but taps would not reach
        // them.
        binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvOk.setText("同意");
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The result is true on agreeing alone; no system permission request is made here.
                callback.onPermissionResult(true);
            }
        });
        binding.tvCancel.setText("不同意");
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onPermissionResult(false);
            }
        });
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it
        // and each reports a result.
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Shown after a refusal: going back reopens the consent, exiting calls onExit. */
    public static void showPermissionRationale(final Activity activity, final Callback callback) {
        final Dialog dialog = new Dialog(activity, R.style.normalDialog);
        LayoutRule2Binding binding = LayoutRule2Binding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText("温馨提示");
        binding.tvText.setText("您需要同意《隐私政策》和《用户协议》后才能使用本应用。若不同意，将无法使用本应用。");
        binding.tvOk.setText("查看协议");
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Recomputing the missing list drops any permission granted in the meantime, and
                // the links take the accent color.
                requestPermissionsWithUi(activity, getPermissions(activity),
                        activity.getResources().getColor(R.color.colorAccent), callback);
            }
        });
        binding.tvCancel.setText("退出应用");
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onExit();
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void appendLink(SpannableStringBuilder text, String label, final int color,
                                   final Runnable onClick) {
        // start is read before appending, so the span covers exactly the label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the following conjunction,
        // outside the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the given color and removes the default underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
