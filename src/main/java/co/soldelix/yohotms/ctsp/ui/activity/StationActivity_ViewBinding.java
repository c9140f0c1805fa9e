/*
 * Fills StationActivity's toolbar, recycler view and empty-state text from the source view,
 * throwing if any id is absent or has the wrong type. unbind nulls them and the target, and a
 * second unbind throws IllegalStateException.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the StationActivity view fields from the layout and clears them on unbind.
 */
public class StationActivity_ViewBinding<T extends StationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    // Nulling the target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
