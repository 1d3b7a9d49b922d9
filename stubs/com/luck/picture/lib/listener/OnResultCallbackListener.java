// Stand-in for PictureSelector 2.x's result listener.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    /** The chosen items. */
    void onResult(List<T> result);

    /** The user left the picker without choosing. */
    void onCancel();
}
