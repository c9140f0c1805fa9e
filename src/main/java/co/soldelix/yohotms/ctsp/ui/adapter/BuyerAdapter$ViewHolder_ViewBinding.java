/*
 * Fills a BuyerAdapter row holder's name, contact and address text fields from its item view,
 * throwing if any id is absent or is not a TextView. unbind nulls them and the target, and a
 * second call throws IllegalStateException.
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
 * Binds the ViewHolder fields to the views of item_buyer; unbind clears them.
 */
public class BuyerAdapter$ViewHolder_ViewBinding<T extends BuyerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvLinkman = null;
    target.tvAddress = null;

    // Cleared last so a repeated unbind fails the check above.
    this.target = null;
  }
}
