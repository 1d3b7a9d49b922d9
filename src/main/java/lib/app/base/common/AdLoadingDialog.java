package lib.app.base.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tordevik.makevideo.databinding.DialogVipalertBinding;

/**
 * The VIP offer shown when the tools screen opens: "go" answers true, close answers false.
 */
public class AdLoadingDialog extends ResultDialog {
    public AdLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogVipalertBinding binding = DialogVipalertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vipGo.setOnClickListener(v -> answer(true));
        binding.vipClose.setOnClickListener(v -> answer(false));
    }
}
