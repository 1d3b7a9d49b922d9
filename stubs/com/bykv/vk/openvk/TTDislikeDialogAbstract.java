// Stand-in for the Pangle ad SDK's base for a custom dislike dialog: a plain Dialog whose
// subclass names its layout, layout params and the dislike list views in it.
package com.bykv.vk.openvk;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract int[] getTTDislikeListViewIds();
}
