/*
 * Base for yes/no dialogs. Subclasses wire their buttons to answer, which closes the dialog and
 * then reports the choice to the listener set by setResultListener, if there is one.
 */
package lib.app.base.common;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A dialog that answers yes or no once: it closes, then tells its listener.
 */
public class ResultDialog extends Dialog {
    private ResultListener resultListener;

    public ResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void answer(boolean confirm) {
        // Dismissing first means the listener runs with this dialog already closed.
        dismiss();
        if (resultListener != null) {
            resultListener.onResult(confirm);
        }
    }

    public interface ResultListener {
        void onResult(boolean confirm);
    }
}
