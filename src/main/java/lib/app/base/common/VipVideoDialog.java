package lib.app.base.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tordevik.makevideo.databinding.DialogCommonBinding;

/**
 * Asks whether to watch a reward video: a title, a message and two buttons. The confirm button
 * answers true, the cancel button false.
 */
public class VipVideoDialog extends ResultDialog {
    private final DialogCommonBinding binding;
    public VipVideoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btSure.setOnClickListener(v -> answer(true));
        binding.btCancel.setOnClickListener(v -> answer(false));
    }

    public void setContent(String title, String message, String cancelText, String confirmText) {
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.btCancel.setText(cancelText);
        binding.btSure.setText(confirmText);
    }
}
