/*
 * Looks up the two text views of a goods row by id and stores them in the holder. Taps on the
 * delete icon and on the edit text both go to the holder's single onClick through debouncing
 * listeners. The two clickable views are kept in fields so unbind can detach their listeners.
 * unbind can run only once, because it clears target and a second call finds it null and throws.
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

/**
 * Binds the GoodsAdapter row views and its two buttons from item_goods.
 */
public class GoodsAdapter$ViewHolder_ViewBinding<T extends GoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as spent.
   */
  protected T target;

  private View viewDelete;

  private View viewEdit;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    // findRequiredView throws if the row layout lacks the id, so a layout without the delete icon
    // fails when the holder is created, not on a tap.
    View view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewDelete = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // debounced, so a quick double tap is reported once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    viewEdit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.tvGoodsInfo = null;

    // Listeners are removed before the fields are nulled, so the row views stop referencing the
    // holder.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    this.target = null;
  }
}
