/*
 * Fills the five text fields of an order row holder with views found by id in the inflated row.
 * unbind sets them back to null so the holder stops referencing the views. Each lookup throws if
 * its id is missing or the view is not a TextView, so a mismatched layout fails when the holder is
 * created. A second unbind throws because target is already null.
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
 * Connects the ViewHolder fields to views in item_order. unbind reverses this.
 */
public class OrderAdapter$ViewHolder_ViewBinding<T extends OrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the message of the exception thrown when the lookup
    // fails.
    target.tvTransportno = Utils.findRequiredViewAsType(source, R.id.tv_transportno, "field 'tvTransportno'", TextView.class);
    target.tvPlacetime = Utils.findRequiredViewAsType(source, R.id.tv_placetime, "field 'tvPlacetime'", TextView.class);
    target.tvCustname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTocustomer = Utils.findRequiredViewAsType(source, R.id.tv_tocustomer, "field 'tvTocustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTransportno = null;
    target.tvPlacetime = null;
    target.tvCustname = null;
    target.tvCity = null;
    target.tvTocustomer = null;

    this.target = null;
  }
}
