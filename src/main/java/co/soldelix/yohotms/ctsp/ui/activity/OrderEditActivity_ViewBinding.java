/*
 * Wires an OrderEditActivity to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching activity field, then attaches a debouncing click listener to ten
 * views, every one of which forwards to the activity's single onClick(View). The constructor runs
 * on the UI thread once the layout exists, and unbind may run only once after that. unbind nulls
 * every activity field, detaches the ten listeners and drops the target, so nothing here still
 * references the activity or its views.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the OrderEditActivity view fields and its onClick handler; unbind reverses this.
 */
public class OrderEditActivity_ViewBinding<T extends OrderEditActivity> implements Unbinder {
  /**
   * The activity being bound, set in the constructor and nulled by unbind; unbind treats the null
   * as its already-cleared marker.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view_tv_exectime;
  private View view_tv_reached;
  private View view_tv_voucherdeadline;
  private View view_tv_start_city_name;
  private View view_tv_terminal_city_name;
  private View view_tv_send_id;
  private View view_tv_iswhole;
  private View view_tv_settlement;
  private View view_tv_add_goods;
  private View view_tv_vouchers;

  /**
   * Lookups fail fast: findRequiredViewAsType and findRequiredView throw if an id is missing from
   * source, and castView throws if the view is not the declared type. So a layout change that
   * drops or retypes one of these views fails here, not later as a null field.
   */
  @UiThread
  public OrderEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast into its field, kept for unbind and given its
    // listener; it is then reused for the next clickable view.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTransportno = Utils.findRequiredViewAsType(source, R.id.et_transportno, "field 'etTransportno'", EditText.class);
    target.tvPlacetime = Utils.findRequiredViewAsType(source, R.id.tv_placetime, "field 'tvPlacetime'", TextView.class);
    // Clickable views take two steps instead of one: the untyped view is found first so the same
    // reference can be cast into the field and also kept for removing its listener in unbind. The
    // description string ends up in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_exectime, "field 'tvExectime' and method 'onClick'");
    target.tvExectime = Utils.castView(view, R.id.tv_exectime, "field 'tvExectime'", TextView.class);
    view_tv_exectime = view;
    // Each handler passes on the clicked view itself, so the activity's onClick must tell the ten
    // sources apart from the view it receives. The debouncing base class drops rapid repeat taps
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reached, "field 'tvReached' and method 'onClick'");
    target.tvReached = Utils.castView(view, R.id.tv_reached, "field 'tvReached'", TextView.class);
    view_tv_reached = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucherdeadline, "field 'tvVoucherdeadline' and method 'onClick'");
    target.tvVoucherdeadline = Utils.castView(view, R.id.tv_voucherdeadline, "field 'tvVoucherdeadline'", TextView.class);
    view_tv_voucherdeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFromcustomer = Utils.findRequiredViewAsType(source, R.id.et_fromcustomer, "field 'etFromcustomer'", EditText.class);
    target.etFromlinkman = Utils.findRequiredViewAsType(source, R.id.et_fromlinkman, "field 'etFromlinkman'", EditText.class);
    target.etFromtel = Utils.findRequiredViewAsType(source, R.id.et_fromtel, "field 'etFromtel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_city_name, "field 'tvStartCityName' and method 'onClick'");
    target.tvStartCityName = Utils.castView(view, R.id.tv_start_city_name, "field 'tvStartCityName'", TextView.class);
    view_tv_start_city_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFromaddress = Utils.findRequiredViewAsType(source, R.id.et_fromaddress, "field 'etFromaddress'", EditText.class);
    target.etTocustomer = Utils.findRequiredViewAsType(source, R.id.et_tocustomer, "field 'etTocustomer'", EditText.class);
    target.etTolinkman = Utils.findRequiredViewAsType(source, R.id.et_tolinkman, "field 'etTolinkman'", EditText.class);
    target.etTotel = Utils.findRequiredViewAsType(source, R.id.et_totel, "field 'etTotel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_terminal_city_name, "field 'tvTerminalCityName' and method 'onClick'");
    target.tvTerminalCityName = Utils.castView(view, R.id.tv_terminal_city_name, "field 'tvTerminalCityName'", TextView.class);
    view_tv_terminal_city_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etToaddress = Utils.findRequiredViewAsType(source, R.id.et_toaddress, "field 'etToaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_id, "field 'tvSendId' and method 'onClick'");
    target.tvSendId = Utils.castView(view, R.id.tv_send_id, "field 'tvSendId'", TextView.class);
    view_tv_send_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iswhole, "field 'tvIswhole' and method 'onClick'");
    target.tvIswhole = Utils.castView(view, R.id.tv_iswhole, "field 'tvIswhole'", TextView.class);
    view_tv_iswhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPickupfee = Utils.findRequiredViewAsType(source, R.id.et_pickupfee, "field 'etPickupfee'", EditText.class);
    target.etTransportfee = Utils.findRequiredViewAsType(source, R.id.et_transportfee, "field 'etTransportfee'", EditText.class);
    target.etSendfee = Utils.findRequiredViewAsType(source, R.id.et_sendfee, "field 'etSendfee'", EditText.class);
    target.etLc = Utils.findRequiredViewAsType(source, R.id.et_lc, "field 'etLc'", EditText.class);
    target.etLt = Utils.findRequiredViewAsType(source, R.id.et_lt, "field 'etLt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    view_tv_settlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSettlementPrepaid = Utils.findRequiredViewAsType(source, R.id.et_settlement_prepaid, "field 'etSettlementPrepaid'", EditText.class);
    target.etSettlementDeliverypaid = Utils.findRequiredViewAsType(source, R.id.et_settlement_deliverypaid, "field 'etSettlementDeliverypaid'", EditText.class);
    target.etSettlementMonthpaid = Utils.findRequiredViewAsType(source, R.id.et_settlement_monthpaid, "field 'etSettlementMonthpaid'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vouchers, "field 'tvVouchers' and method 'onClick'");
    target.tvVouchers = Utils.castView(view, R.id.tv_vouchers, "field 'tvVouchers'", TextView.class);
    view_tv_vouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add_goods gets only the click handler and no activity field, so the only reference to
    // this view here is view_tv_add_goods.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
    view_tv_add_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, on the UI thread: a second call finds target null and throws IllegalStateException.
   * Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields frees the views even if the activity object outlives its layout; any
    // activity code that touches these fields after unbind sees null.
    target.toolbar = null;
    target.etTransportno = null;
    target.tvPlacetime = null;
    target.tvExectime = null;
    target.tvReached = null;
    target.tvVoucherdeadline = null;
    target.etFromcustomer = null;
    target.etFromlinkman = null;
    target.etFromtel = null;
    target.tvStartCityName = null;
    target.etFromaddress = null;
    target.etTocustomer = null;
    target.etTolinkman = null;
    target.etTotel = null;
    target.tvTerminalCityName = null;
    target.etToaddress = null;
    target.tvSendId = null;
    target.tvIswhole = null;
    target.etPickupfee = null;
    target.etTransportfee = null;
    target.etSendfee = null;
    target.etLc = null;
    target.etLt = null;
    target.tvSettlement = null;
    target.etSettlementPrepaid = null;
    target.etSettlementDeliverypaid = null;
    target.etSettlementMonthpaid = null;
    target.etDescription = null;
    target.llGoods = null;
    target.tvVouchers = null;

    // Listeners are removed too because each anonymous listener holds the final target parameter.
    // A view that outlived the binding would otherwise keep the activity reachable and could still
    // call its onClick.
    view_tv_exectime.setOnClickListener(null);
    view_tv_exectime = null;
    view_tv_reached.setOnClickListener(null);
    view_tv_reached = null;
    view_tv_voucherdeadline.setOnClickListener(null);
    view_tv_voucherdeadline = null;
    view_tv_start_city_name.setOnClickListener(null);
    view_tv_start_city_name = null;
    view_tv_terminal_city_name.setOnClickListener(null);
    view_tv_terminal_city_name = null;
    view_tv_send_id.setOnClickListener(null);
    view_tv_send_id = null;
    view_tv_iswhole.setOnClickListener(null);
    view_tv_iswhole = null;
    view_tv_settlement.setOnClickListener(null);
    view_tv_settlement = null;
    view_tv_add_goods.setOnClickListener(null);
    view_tv_add_goods = null;
    view_tv_vouchers.setOnClickListener(null);
    view_tv_vouchers = null;

    // Cleared last so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
