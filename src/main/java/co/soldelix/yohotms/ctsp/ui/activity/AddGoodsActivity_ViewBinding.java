/*
 * ButterKnife binding for AddGoodsActivity. The constructor looks up each view by id under the
 * given root and assigns it to the matching field on the target. unbind clears those fields and
 * its own target reference. findRequiredViewAsType fails when a view is missing or of another
 * type, naming the field in its message. Bindings can be cleared only once.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.CustomerEditText;

public class AddGoodsActivity_ViewBinding<T extends AddGoodsActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  protected T target;

  @UiThread
  public AddGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches under source, so the layout must already be inflated and contain every
    // id listed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivKhdh = Utils.findRequiredViewAsType(source, R.id.iv_khdh, "field 'ivKhdh'", ImageView.class);
    target.etKhdh = Utils.findRequiredViewAsType(source, R.id.et_khdh, "field 'etKhdh'", CustomerEditText.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CustomerEditText.class);
    target.ivModel = Utils.findRequiredViewAsType(source, R.id.iv_model, "field 'ivModel'", ImageView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", CustomerEditText.class);
    target.ivPackage = Utils.findRequiredViewAsType(source, R.id.iv_package, "field 'ivPackage'", ImageView.class);
    target.etPackage = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'etPackage'", CustomerEditText.class);
    target.ivCount = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'ivCount'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", CustomerEditText.class);
    target.ivWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'ivWeight'", ImageView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", CustomerEditText.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", CustomerEditText.class);
    target.activityAddGoods = Utils.findRequiredViewAsType(source, R.id.activity_add_goods, "field 'activityAddGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so they can be freed even
    // if the activity lives on.
    target.toolbar = null;
    target.ivKhdh = null;
    target.etKhdh = null;
    target.ivName = null;
    target.etName = null;
    target.ivModel = null;
    target.etModel = null;
    target.ivPackage = null;
    target.etPackage = null;
    target.ivCount = null;
    target.etCount = null;
    target.ivWeight = null;
    target.etWeight = null;
    target.ivVolume = null;
    target.etVolume = null;
    target.activityAddGoods = null;

    // Clearing the target last lets the null check above catch any later call.
    this.target = null;
  }
}
