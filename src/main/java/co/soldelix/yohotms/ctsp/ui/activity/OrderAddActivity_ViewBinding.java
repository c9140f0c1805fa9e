package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the OrderAddActivity fields and click handlers from activity_order_add; unbind reverses it.
 */
public class OrderAddActivity_ViewBinding<T extends OrderAddActivity> implements Unbinder {
  protected T target;
  private View viewSeller;
  private View viewExecTime;
  private View viewDeadline;
  private View viewPickup;
  private View viewStartCity;
  private View viewTerminalCity;
  private View viewBuyer;
  private View viewSend;
  private View viewWhole;
  private View viewPayType;
  private View viewAddGoods;
  private View viewVoucher;

  @UiThread
  public OrderAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvExecTime = Utils.findRequiredViewAsType(source, R.id.tv_exec_time, "field 'tvExecTime'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'etOrderNo'", EditText.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvTerminalCity = Utils.findRequiredViewAsType(source, R.id.tv_terminal_city, "field 'tvTerminalCity'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seller, "method 'onClick'");
    viewSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exec_time, "method 'onTimeClick'");
    viewExecTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deadline, "method 'onTimeClick'");
    viewDeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "method 'onTypeClick'");
    viewPickup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_city, "method 'onClick'");
    viewStartCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_city, "method 'onClick'");
    viewTerminalCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer, "method 'onClick'");
    viewBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onTypeClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whole, "method 'onTypeClick'");
    viewWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "method 'onTypeClick'");
    viewPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
    viewAddGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher, "method 'onClick'");
    viewVoucher = view;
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

    target.toolbar = null;
    target.tvSeller = null;
    target.tvExecTime = null;
    target.tvDeadline = null;
    target.tvPickup = null;
    target.etOrderNo = null;
    target.tvStartCity = null;
    target.tvTerminalCity = null;
    target.tvBuyer = null;
    target.tvSend = null;
    target.tvWhole = null;
    target.tvPayType = null;
    target.rvGoods = null;
    target.tvVoucher = null;
    target.etRemark = null;

    viewSeller.setOnClickListener(null);
    viewSeller = null;
    viewExecTime.setOnClickListener(null);
    viewExecTime = null;
    viewDeadline.setOnClickListener(null);
    viewDeadline = null;
    viewPickup.setOnClickListener(null);
    viewPickup = null;
    viewStartCity.setOnClickListener(null);
    viewStartCity = null;
    viewTerminalCity.setOnClickListener(null);
    viewTerminalCity = null;
    viewBuyer.setOnClickListener(null);
    viewBuyer = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewWhole.setOnClickListener(null);
    viewWhole = null;
    viewPayType.setOnClickListener(null);
    viewPayType = null;
    viewAddGoods.setOnClickListener(null);
    viewAddGoods = null;
    viewVoucher.setOnClickListener(null);
    viewVoucher = null;

    this.target = null;
  }
}
