/*
 * Binds a VoucherInfoAdapter.ViewHolder to its row view. The constructor looks up the four text
 * views and the bottom divider by id, stores them in the holder's fields and fails if one is
 * absent. It also routes clicks on the delete icon and the edit text to the holder's onClick. Both
 * click listeners filter out rapid repeat clicks. unbind undoes all of this by clearing the fields
 * and detaching the listeners, and it may be called only once.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

public class VoucherInfoAdapter$ViewHolder_ViewBinding<T extends VoucherInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the delete icon's listener.
   */
  private View view2131689783;

  /**
   * Kept only so unbind can detach the edit text's listener.
   */
  private View view2131689796;

  @UiThread
  public VoucherInfoAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvVoucherNo = Utils.findRequiredViewAsType(source, R.id.tv_voucher_no, "field 'tvVoucherNo'", TextView.class);
    target.tvVoucherName = Utils.findRequiredViewAsType(source, R.id.tv_voucher_name, "field 'tvVoucherName'", TextView.class);
    target.tvVoucherType = Utils.findRequiredViewAsType(source, R.id.tv_voucher_type, "field 'tvVoucherType'", TextView.class);
    target.tvVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_count, "field 'tvVoucherCount'", TextView.class);
    target.divderBottomGap = Utils.findRequiredView(source, R.id.divider_bottom_gap, "field 'divderBottomGap'");
    View view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view2131689796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVoucherNo = null;
    target.tvVoucherName = null;
    target.tvVoucherType = null;
    target.tvVoucherCount = null;
    target.divderBottomGap = null;

    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689796.setOnClickListener(null);
    view2131689796 = null;

    this.target = null;
  }
}
