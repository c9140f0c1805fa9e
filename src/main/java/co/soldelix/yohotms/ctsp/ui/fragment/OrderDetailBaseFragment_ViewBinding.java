/*
 * Connects each @BindView field of OrderDetailBaseFragment to its view and later releases it.
 * ButterKnife.bind(this, view) in the fragment creates an instance of this class. Its constructor
 * looks up every id in the inflated layout and assigns the matching field, and unbind() sets all
 * of them back to null. The entries here must match the fragment's annotated fields in name, id
 * and view type.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

public class OrderDetailBaseFragment_ViewBinding<T extends OrderDetailBaseFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled. It is null after unbind, and that is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * The type parameter lets a subclass of the fragment share this binding. It is meant for the
     * UI thread because it reads the view tree.
     */
    @UiThread
    public OrderDetailBaseFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or the view is not a TextView, so a layout change shows up here at bind
        // time.
        target.tvPlacetime = Utils.findRequiredViewAsType(source, R.id.tv_placetime, "field 'tvPlacetime'", TextView.class);
        target.tvIswhole = Utils.findRequiredViewAsType(source, R.id.tv_iswhole, "field 'tvIswhole'", TextView.class);
        target.tvExectime = Utils.findRequiredViewAsType(source, R.id.tv_exectime, "field 'tvExectime'", TextView.class);
        target.tvReached = Utils.findRequiredViewAsType(source, R.id.tv_reached, "field 'tvReached'", TextView.class);
        target.tvVoucherdeadline = Utils.findRequiredViewAsType(source, R.id.tv_voucherdeadline, "field 'tvVoucherdeadline'", TextView.class);
        target.tvCustname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
        target.tvFromlinkman = Utils.findRequiredViewAsType(source, R.id.tv_fromlinkman, "field 'tvFromlinkman'", TextView.class);
        target.tvFromtel = Utils.findRequiredViewAsType(source, R.id.tv_fromtel, "field 'tvFromtel'", TextView.class);
        target.tvStartCityName = Utils.findRequiredViewAsType(source, R.id.tv_start_city_name, "field 'tvStartCityName'", TextView.class);
        target.tvFromaddress = Utils.findRequiredViewAsType(source, R.id.tv_fromaddress, "field 'tvFromaddress'", TextView.class);
        target.tvPickupId = Utils.findRequiredViewAsType(source, R.id.tv_pickup_id, "field 'tvPickupId'", TextView.class);
        target.tvTocustomer = Utils.findRequiredViewAsType(source, R.id.tv_tocustomer, "field 'tvTocustomer'", TextView.class);
        target.tvTolinkman = Utils.findRequiredViewAsType(source, R.id.tv_tolinkman, "field 'tvTolinkman'", TextView.class);
        target.tvTotel = Utils.findRequiredViewAsType(source, R.id.tv_totel, "field 'tvTotel'", TextView.class);
        target.tvTerminalCityName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_city_name, "field 'tvTerminalCityName'", TextView.class);
        target.tvToaddress = Utils.findRequiredViewAsType(source, R.id.tv_toaddress, "field 'tvToaddress'", TextView.class);
        target.tvSendId = Utils.findRequiredViewAsType(source, R.id.tv_send_id, "field 'tvSendId'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying into a local allows the null check, and calling unbind a second time throws
        // IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing every field drops the fragment's references to the old views, so the fragment
        // no longer holds them after its view is destroyed.
        target.tvPlacetime = null;
        target.tvIswhole = null;
        target.tvExectime = null;
        target.tvReached = null;
        target.tvVoucherdeadline = null;
        target.tvCustname = null;
        target.tvFromlinkman = null;
        target.tvFromtel = null;
        target.tvStartCityName = null;
        target.tvFromaddress = null;
        target.tvPickupId = null;
        target.tvTocustomer = null;
        target.tvTolinkman = null;
        target.tvTotel = null;
        target.tvTerminalCityName = null;
        target.tvToaddress = null;
        target.tvSendId = null;
        target.tvDescription = null;

        // Cleared last, after the fields, so any later unbind sees null and throws.
        this.target = null;
    }
}
