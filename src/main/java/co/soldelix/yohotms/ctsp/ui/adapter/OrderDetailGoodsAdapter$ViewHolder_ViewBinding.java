/*
 * Looks up the seven text views of an order detail goods row by id and assigns them to the holder;
 * unbind nulls them again. Each lookup throws if its id is missing or the view is not a TextView,
 * so a layout mismatch fails when the holder is created. A second unbind throws because target has
 * already been cleared.
 */
package co.soldelix.yohotms.ctsp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the ViewHolder fields to the views of item_order_detail_goods; unbind clears them.
 */
public class OrderDetailGoodsAdapter$ViewHolder_ViewBinding<T extends OrderDetailGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names are used only in the error thrown when a view is missing or has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKhdh = Utils.findRequiredViewAsType(source, R.id.tv_khdh, "field 'tvKhdh'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.tvPcs = Utils.findRequiredViewAsType(source, R.id.tv_pcs, "field 'tvPcs'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the binding cannot be reused after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvKhdh = null;
    target.tvModel = null;
    target.tvPackage = null;
    target.tvPcs = null;
    target.tvWeight = null;
    target.tvVolume = null;

    this.target = null;
  }
}
