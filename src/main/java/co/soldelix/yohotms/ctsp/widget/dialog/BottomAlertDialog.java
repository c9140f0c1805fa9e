/*
 * A Builder collects a title, two button label resources and their listeners. create() builds a
 * dialog in the dialog style that touches outside cannot close, pins its window to the bottom at
 * full width with the bottom_dialog_animation animations, fills in the title and buttons, and
 * wires the clicks. A button with a listener calls it with the dialog and BUTTON_NEGATIVE or
 * BUTTON_POSITIVE, and without one just dismisses. The dialog is returned without being shown.
 */
package co.soldelix.yohotms.ctsp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;

/**
 * Bottom-anchored confirmation with a title and cancel / ok buttons. Each button hands the dialog
 * to its listener, which decides whether to dismiss it.
 */
public class BottomAlertDialog extends Dialog {
    public BottomAlertDialog(Context context) {
        super(context);
    }

    public BottomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Title and button texts are read inside create(), but the click handlers read the listener
     * fields at click time. Setting a listener after create() therefore still changes what an
     * existing dialog's button does.
     */
    public static class Builder {
        private Context context;
        private String title;
        /**
         * Both texts hold string resource ids; 0, the default, means no text was set.
         */
        private int negativeText;
        private int positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The id is resolved at once through the context, so a bad id fails here rather than in
         * create().
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public BottomAlertDialog create() {
            final BottomAlertDialog dialog = new BottomAlertDialog(context, R.style.dialog);
            // The back key still cancels, because setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(R.layout.dialog_bottom_alert);
            // MATCH_PARENT width with WRAP_CONTENT height gives a full-width strip only as tall as
            // its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            TextView tvTitle = window.findViewById(R.id.tv_title);
            Button btnCancel = window.findViewById(R.id.btn_cancel);
            Button btnOk = window.findViewById(R.id.btn_ok);
            // A null or empty title leaves the layout's own title text.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Without a text the layout's 取消 / 确定 stay.
            if (negativeText != 0) {
                btnCancel.setText(negativeText);
            }
            if (positiveText != 0) {
                btnOk.setText(positiveText);
            }
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The which argument lets one listener serve both buttons by checking
                    // BUTTON_NEGATIVE against BUTTON_POSITIVE.
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
