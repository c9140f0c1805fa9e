/*
 * Sets the fragment's total and sum text views and its RecyclerView from the inflated fragment
 * layout, and unbind nulls all three. Each lookup throws if its id is missing or the view has
 * another type, so a layout mismatch fails when the binding is built. A second unbind throws,
 * since target is cleared at the end of the first.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the OrderDetailGoodsFragment view fields from fragment_order_detail_goods and clears them on unbind.
 */
public class OrderDetailGoodsFragment_ViewBinding<T extends OrderDetailGoodsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderDetailGoodsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTotal = null;
        target.tvSum = null;
        // After unbind these fragment fields are null, so fragment code running later must not use
        // them.
        target.recyclerView = null;

        this.target = null;
    }
}
