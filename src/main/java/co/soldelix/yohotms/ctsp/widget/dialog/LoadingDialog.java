package co.soldelix.yohotms.ctsp.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import co.soldelix.yohotms.ctsp.R;

/**
 * Spinner dialog shown while a request runs; the caller dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
