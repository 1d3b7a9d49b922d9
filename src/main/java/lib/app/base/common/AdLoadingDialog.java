package lib.app.base.common;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.tordevik.makevideo.databinding.DialogVipalertBinding;

/**
 * The VIP offer shown when the tools screen opens: "go" answers true, close answers false.
 */
public class AdLoadingDialog extends Dialog {
    private ResultListener resultListener;

    public AdLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogVipalertBinding binding = DialogVipalertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vipGo.setOnClickListener(v -> answer(true));
        binding.vipClose.setOnClickListener(v -> answer(false));
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private void answer(boolean confirm) {
        dismiss();
        if (resultListener != null) {
            resultListener.onResult(confirm);
        }
    }

    public interface ResultListener {
        void onResult(boolean confirm);
    }
}
