/*
 * Assigns each annotated view field of OrderDetailIncomeFragment when ButterKnife.bind creates
 * this binding, and sets them all back to null in unbind(). The constructor looks up every id in
 * the inflated layout, and unbind() can run only once per binding. The entries here must match the
 * fragment's @BindView fields in name, id and view type.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

public class OrderDetailIncomeFragment_ViewBinding<T extends OrderDetailIncomeFragment> implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null to mark the bindings as cleared.
     */
    protected T target;

    /**
     * The type parameter lets a subclass of the fragment share this binding. It runs on the UI
     * thread because it reads the view tree.
     */
    @UiThread
    public OrderDetailIncomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted field name goes into that error message.
        target.tvPickupfee = Utils.findRequiredViewAsType(source, R.id.tv_pickupfee, "field 'tvPickupfee'", TextView.class);
        target.tvTransportfee = Utils.findRequiredViewAsType(source, R.id.tv_transportfee, "field 'tvTransportfee'", TextView.class);
        target.tvSendfee = Utils.findRequiredViewAsType(source, R.id.tv_sendfee, "field 'tvSendfee'", TextView.class);
        target.tvTransportIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_transport_income_total, "field 'tvTransportIncomeTotal'", TextView.class);
        target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
        target.tvLt = Utils.findRequiredViewAsType(source, R.id.tv_lt, "field 'tvLt'", TextView.class);
        target.tvOrtherIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_orther_income_total, "field 'tvOrtherIncomeTotal'", TextView.class);
        target.tvSettlementPrepaid = Utils.findRequiredViewAsType(source, R.id.tv_settlement_prepaid, "field 'tvSettlementPrepaid'", TextView.class);
        target.tvSettlementDeliverypaid = Utils.findRequiredViewAsType(source, R.id.tv_settlement_deliverypaid, "field 'tvSettlementDeliverypaid'", TextView.class);
        target.tvSettlementMonthpaid = Utils.findRequiredViewAsType(source, R.id.tv_settlement_monthpaid, "field 'tvSettlementMonthpaid'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvFinanceDescription = Utils.findRequiredViewAsType(source, R.id.tv_finance_description, "field 'tvFinanceDescription'", TextView.class);
        target.llSettlementPrepaid = Utils.findRequiredViewAsType(source, R.id.ll_settlement_prepaid, "field 'llSettlementPrepaid'", LinearLayout.class);
        // The dividers are declared as plain View, so they use findRequiredView, which only checks
        // that the id exists.
        target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
        target.llSettlementDeliverypaid = Utils.findRequiredViewAsType(source, R.id.ll_settlement_deliverypaid, "field 'llSettlementDeliverypaid'", LinearLayout.class);
        target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
        target.llSettlementMonthpaid = Utils.findRequiredViewAsType(source, R.id.ll_settlement_monthpaid, "field 'llSettlementMonthpaid'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting every view field to null means the fragment no longer holds the old views after
        // its view hierarchy is destroyed.
        target.tvPickupfee = null;
        target.tvTransportfee = null;
        target.tvSendfee = null;
        target.tvTransportIncomeTotal = null;
        target.tvLc = null;
        target.tvLt = null;
        target.tvOrtherIncomeTotal = null;
        target.tvSettlementPrepaid = null;
        target.tvSettlementDeliverypaid = null;
        target.tvSettlementMonthpaid = null;
        target.tvTotal = null;
        target.tvFinanceDescription = null;
        target.llSettlementPrepaid = null;
        target.divider1 = null;
        target.llSettlementDeliverypaid = null;
        target.divider2 = null;
        target.llSettlementMonthpaid = null;

        // Cleared last, after the fields, so any later unbind throws.
        this.target = null;
    }
}
