/*
 * Shows each VoucherBean of a list shared with the caller as a row of number, name, type and
 * count. The delete icon opens a confirmation dialog. On OK the row is removed from the list,
 * every row is refreshed, and the delete listener is given the removed position. The edit text
 * stores the row position and starts AddVoucherActivity with the bean under request 1009. The
 * caller reads that position back through getCurrentPosition when the result returns.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.model.entity.VoucherBean;
import co.soldelix.yohotms.ctsp.ui.activity.AddVoucherActivity;
import co.soldelix.yohotms.ctsp.utils.StartActivityUtil;
import co.soldelix.yohotms.ctsp.widget.dialog.BottomAlertDialog;

import java.util.List;

public class VoucherInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Activity activity;
  private List<VoucherBean> list;
  /**
   * Called without a null check after a confirmed delete, so it has to be set before the user can
   * delete a row.
   */
  private OnDeleteClickListener onDeleteClickListener;
  /**
   * Stays -1 until an edit is tapped, and after that keeps the last edited position, even through
   * later deletes.
   */
  private int currentPosition = -1;

  public interface OnDeleteClickListener {
    void delete(int position);
  }

  public VoucherInfoAdapter(Activity activity, List<VoucherBean> list) {
    this.activity = activity;
    this.list = list;
  }

  public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
    this.onDeleteClickListener = onDeleteClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_voucher_info, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VoucherBean bean = list.get(position);
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.tvVoucherNo.setText(bean.getNo());
    viewHolder.tvVoucherName.setText(bean.getName());
    viewHolder.tvVoucherType.setText(bean.getType());
    viewHolder.tvVoucherCount.setText(String.valueOf(bean.getCount()));
    // Only the last row shows the gap, so with three items only position 2 does. Because every
    // change calls notifyDataSetChanged, the gap moves up when the last row is removed.
    if (position == getItemCount() - 1) {
      viewHolder.divderBottomGap.setVisibility(View.VISIBLE);
    } else {
      viewHolder.divderBottomGap.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return list != null ? list.size() : 0;
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_voucher_no)
    TextView tvVoucherNo;
    @BindView(R.id.tv_voucher_name)
    TextView tvVoucherName;
    @BindView(R.id.tv_voucher_type)
    TextView tvVoucherType;
    @BindView(R.id.tv_voucher_count)
    TextView tvVoucherCount;
    @BindView(R.id.divider_bottom_gap)
    View divderBottomGap;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_delete, R.id.tv_edit})
    void onClick(View view) {
      // Captured when the row is tapped and reused in the dialog callback, which runs later.
      final int position = getLayoutPosition();
      final VoucherBean bean = list.get(position);
      switch (view.getId()) {
        case R.id.iv_delete:
          new BottomAlertDialog.Builder(activity)
              .setTitle(R.string.system_delete_voucher)
              .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  // The listener receives the position the row had before it was removed; later
                  // items have already shifted down by one.
                  list.remove(position);
                  notifyDataSetChanged();
                  onDeleteClickListener.delete(position);
                }
              })
              .create()
              .show();
          break;
        case R.id.tv_edit:
          // The activity reads this when the 1009 result arrives and puts the edited bean back in
          // this slot.
          currentPosition = position;
          Bundle bundle = new Bundle();
          bundle.putParcelable("voucher", bean);
          StartActivityUtil.start(activity, AddVoucherActivity.class, bundle, 1009);
          break;
      }
    }
  }
}
