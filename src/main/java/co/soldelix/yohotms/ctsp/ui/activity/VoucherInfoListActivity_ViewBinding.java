/*
 * Attaches VoucherInfoListActivity's toolbar, add-voucher text, two sum texts and voucher list to
 * their views, and makes a tap on the add-voucher text call the activity's no-argument onClick.
 * unbind nulls those fields, removes the click listener and drops the target, and it may run only
 * once.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the VoucherInfoListActivity view fields and the add click from
 * activity_voucher_info_list; unbind clears them.
 */
public class VoucherInfoListActivity_ViewBinding<T extends VoucherInfoListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the listener captures target and would otherwise keep
   * the activity reachable from the view.
   */
  private View viewTvAddVoucher;

  @UiThread
  public VoucherInfoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_add_voucher, "field 'tvAddVoucher' and method 'onClick'");
    target.tvAddVoucher = Utils.castView(view, R.id.tv_add_voucher, "field 'tvAddVoucher'", TextView.class);
    viewTvAddVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the activity's handler takes no argument; this
        // is the only clickable view bound here.
        target.onClick();
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvSumDetail = Utils.findRequiredViewAsType(source, R.id.tv_sum_detail, "field 'tvSumDetail'", TextView.class);
    target.rvVouchers = Utils.findRequiredViewAsType(source, R.id.rv_vouchers, "field 'rvVouchers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvAddVoucher = null;
    target.tvSum = null;
    target.tvSumDetail = null;
    target.rvVouchers = null;

    viewTvAddVoucher.setOnClickListener(null);
    viewTvAddVoucher = null;

    // A second unbind sees this null and throws.
    this.target = null;
  }
}
