/*
 * Builds a dialog anchored to the bottom of the screen that shows a title and a three-column grid
 * of string options, and reports which option was tapped. The Builder collects the title, options,
 * type and click listener. create() puts the layout into the dialog window, fills a RecyclerView
 * through DialogTypeAdapter, and forwards item clicks to the listener. The setters only store
 * values, so they take effect only if called before create().
 */
package co.soldelix.yohotms.ctsp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.ui.adapter.DialogTypeAdapter;

public class BottomTypeDialog extends Dialog {
    public BottomTypeDialog(Context context) {
        super(context);
    }

    public BottomTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String title;
        private OnClickListener listener;
        private String[] list;
        private String type;

        /**
         * The string resource is resolved at once with the builder's context, so the constructor
         * must have run first.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setList(String[] list) {
            this.list = list;
            return this;
        }

        public Builder setClickListener(OnClickListener clickListener) {
            this.listener = clickListener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public BottomTypeDialog create() {
            final BottomTypeDialog dialog = new BottomTypeDialog(context, R.style.dialog);
            // Touching outside the dialog does not cancel it. The back key is not covered by this
            // setting.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(R.layout.dialog_bottom_type_layout);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            TextView tvTitle = window.findViewById(R.id.tv_title);
            RecyclerView recyclerView = window.findViewById(R.id.recycler_view);
            // Options flow into three columns; for example, seven options lay out as rows of 3, 3
            // and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(context,3));
            // The type string is passed on to the adapter together with the options.
            DialogTypeAdapter adapter = new DialogTypeAdapter(context,list,type);
            recyclerView.setAdapter(adapter);
            // A null or empty title leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            adapter.setOnItemClickListener(new DialogTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Each click passes the dialog and the adapter position to the listener.
                    // Nothing here dismisses the dialog, so closing it is up to the listener,
                    // which must be set before any item is tapped.
                    listener.onClick(dialog,position);
                }
            });
            return dialog;
        }

        public interface OnClickListener {
            void onClick(DialogInterface dialog, int position);
        }
    }
}
