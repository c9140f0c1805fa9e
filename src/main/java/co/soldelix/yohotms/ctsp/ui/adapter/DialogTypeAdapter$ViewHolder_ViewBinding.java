/*
 * Fills a DialogTypeAdapter cell holder's text field from its item view, throwing if the id is
 * absent or is not a TextView. unbind nulls it and the target, and a second call throws.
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
 * Binds the ViewHolder field to the view of item_dialog_type; unbind clears it.
 */
public class DialogTypeAdapter$ViewHolder_ViewBinding<T extends DialogTypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DialogTypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;

    // Cleared last so a repeated unbind fails the check above.
    this.target = null;
  }
}
