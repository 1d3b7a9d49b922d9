/*
 * Base dialog that inflates a ViewBinding at construction, installs its root as content in
 * onCreate and passes it to the subclass's bindView. On each show it then makes the window
 * background transparent and reapplies the stored dim and width ratio. Setters called before show
 * take effect immediately on the window and are applied again by show.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

import app.util.media.ViewBindingInflater;

public abstract class  BaseBindingDialog<T extends ViewBinding> extends Dialog {
    /*
     * 宽度占屏幕比例 0是wrap_content
     */
    public float widthRatio = 0.7f;
    /**
     * This is the dim level reapplied to the window on every show. It ranges from 0, no dimming,
     * to 1, fully dark.
     */
    public float dimAmount = 0.5f;

    public final T binding;

    public BaseBindingDialog(@NonNull Context context) {
        super(context, R.style.normalDialog);
        // getClass() gives the concrete subclass, not this base class, so the inflater receives
        // the type that declared T.
        binding = ViewBindingInflater.inflate(getClass(), LayoutInflater.from(context));
    }

    public abstract void bindView(T binding);

    public void setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.getWindow().setDimAmount(dimAmount);
        this.dimAmount = dimAmount;
    }

    public void setWidthRatio(@FloatRange(from = 0.0, to = 1.0) float widthRatio) {
        //设置宽度根据屏幕宽度比例得来的
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The width is a fraction of the screen: 1080 px at 0.7 gives 756 px. A ratio of 0, or one
        // small enough to truncate to 0, falls back to WRAP_CONTENT.
        int width = (int) (displayMetrics.widthPixels * widthRatio);
        getWindow().setLayout(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.widthRatio = widthRatio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the back key and a touch outside the window dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());
        // bindView runs after setContentView, once per onCreate, so field values must be set
        // before the first show to reach the views.
        bindView(binding);
    }

    @Override
    public void show() {
        // The window changes follow super.show(), by which point onCreate has installed the
        // content.
        super.show();
        // Alpha 0 makes the window background fully transparent, so only the layout's own
        // background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setDimAmount(dimAmount);
        setWidthRatio(widthRatio);
    }
}
