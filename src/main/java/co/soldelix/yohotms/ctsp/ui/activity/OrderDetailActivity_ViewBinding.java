package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the OrderDetailActivity views and its click handler; unbind reverses this.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views, kept so unbind can detach their listeners.
   */
  private View[] clickViews;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTabBase = Utils.findRequiredViewAsType(source, R.id.tv_tab_base, "field 'tvTabBase' and method 'onClick'", TextView.class);
    target.tvTabGoods = Utils.findRequiredViewAsType(source, R.id.tv_tab_goods, "field 'tvTabGoods' and method 'onClick'", TextView.class);
    target.tvTabIncome = Utils.findRequiredViewAsType(source, R.id.tv_tab_income, "field 'tvTabIncome' and method 'onClick'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    clickViews = new View[]{target.tvTabBase, target.tvTabGoods, target.tvTabIncome,
        Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_repeal, "method 'onClick'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTabBase = null;
    target.tvTabGoods = null;
    target.tvTabIncome = null;
    target.viewPager = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
