/*
 * Fills BuyerActivity's toolbar, search view and recycler view fields from the given root and
 * clears them on unbind. With no click bindings, unbind only nulls the fields and the target.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.SearchView;

/**
 * Binds the BuyerActivity view fields from activity_seller and clears them on unbind.
 */
public class BuyerActivity_ViewBinding<T extends BuyerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BuyerActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, so a layout
        // lacking any of the three ids fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.searchView = null;
        target.recyclerView = null;

        this.target = null;
    }
}
