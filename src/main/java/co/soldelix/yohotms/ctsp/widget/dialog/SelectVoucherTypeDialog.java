/*
 * Shows a dialog anchored to the bottom of the screen with five fixed voucher kinds as text views.
 * The option whose label equals the current type is highlighted, and the tapped label is reported.
 * The Builder stores the context, the current type and the listener. create() loads the layout,
 * styles the matching option, and gives each option a click handler that passes its displayed text
 * to the listener and then dismisses the dialog. Options are identified only by their visible
 * label text, so both the type passed in and the string the listener receives are label texts from
 * the layout.
 */
package co.soldelix.yohotms.ctsp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.R;

public class SelectVoucherTypeDialog extends Dialog {
    public SelectVoucherTypeDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with the dialog style.
     */
    public SelectVoucherTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String type;
        private OnTypeSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These setters return void, unlike the sibling dialog's builder, so they cannot be
         * chained. Call them before create(), which reads both values once.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setOnClickListener(OnTypeSelectedListener onClickListener) {
            this.listener = onClickListener;
        }

        public SelectVoucherTypeDialog create() {
            final SelectVoucherTypeDialog dialog = new SelectVoucherTypeDialog(context, R.style.dialog);
            // Touching outside does not dismiss the dialog, but tapping any option does.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(R.layout.dialog_select_voucher_type);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            TextView tvClient = window.findViewById(R.id.tv_client);
            TextView tvWaybill = window.findViewById(R.id.tv_waybill);
            TextView tvAssignBill = window.findViewById(R.id.tv_assign_bill);
            TextView tvDeliverBill = window.findViewById(R.id.tv_deliver_bill);
            TextView tvFollowGoodsBill = window.findViewById(R.id.tv_follow_goods_bill);
            // Each label is compared exactly and with case, using equals, against type. A null
            // type, or one that matches no label, leaves every option unstyled. If two labels held
            // the same text, both would be highlighted.
            if (tvClient.getText().toString().equals(type)) {
                tvClient.setBackgroundResource(R.drawable.shape_station_selected);
                tvClient.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
            }
            if (tvWaybill.getText().toString().equals(type)) {
                tvWaybill.setBackgroundResource(R.drawable.shape_station_selected);
                tvWaybill.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
            }
            if (tvAssignBill.getText().toString().equals(type)) {
                tvAssignBill.setBackgroundResource(R.drawable.shape_station_selected);
                tvAssignBill.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
            }
            if (tvDeliverBill.getText().toString().equals(type)) {
                tvDeliverBill.setBackgroundResource(R.drawable.shape_station_selected);
                tvDeliverBill.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
            }
            if (tvFollowGoodsBill.getText().toString().equals(type)) {
                tvFollowGoodsBill.setBackgroundResource(R.drawable.shape_station_selected);
                tvFollowGoodsBill.setTextColor(ContextCompat.getColor(context, R.color.font_orange_color));
            }
            // Each handler calls the listener before dismissing, so the listener runs while the
            // dialog is still showing. The listener must be set before any option is tapped.
            tvClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(tvClient.getText().toString());
                    dialog.dismiss();
                }
            });
            tvWaybill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(tvWaybill.getText().toString());
                    dialog.dismiss();
                }
            });
            tvAssignBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(tvAssignBill.getText().toString());
                    dialog.dismiss();
                }
            });
            tvDeliverBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(tvDeliverBill.getText().toString());
                    dialog.dismiss();
                }
            });
            tvFollowGoodsBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(tvFollowGoodsBill.getText().toString());
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }

    /**
     * Receives the label text of the tapped option.
     */
    public interface OnTypeSelectedListener {
        void onClick(String type);
    }
}
