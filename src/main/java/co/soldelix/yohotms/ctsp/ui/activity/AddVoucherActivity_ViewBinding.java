/*
 * Wires AddVoucherActivity to its layout. The constructor looks up the toolbar, root layout, edit
 * fields, labels and icons, writes them into the activity's fields and attaches a click handler to
 * the type text. That view is kept in viewTvType so unbind can remove the listener as well as
 * clear every field. Construction must happen after the layout is set, and unbind may run only
 * once.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.widget.CustomerEditText;

/**
 * Binds the AddVoucherActivity view fields and the type click from activity_add_voucher; unbind
 * clears them.
 */
public class AddVoucherActivity_ViewBinding<T extends AddVoucherActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the listener.
     */
    private View viewTvType;

    @UiThread
    public AddVoucherActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.activityAddVoucher = Utils.findRequiredViewAsType(source, R.id.activity_add_voucher, "field 'activityAddVoucher'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewTvType = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no arguments, because the type text is the only clickable view
                // bound here.
                target.onClick();
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CustomerEditText.class);
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", CustomerEditText.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", CustomerEditText.class);
        target.tvCountKey = Utils.findRequiredViewAsType(source, R.id.tv_count_key, "field 'tvCountKey'", TextView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
        target.ivCount = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'ivCount'", ImageView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.activityAddVoucher = null;
        target.tvType = null;
        target.etName = null;
        target.etNo = null;
        target.etCount = null;
        target.tvCountKey = null;
        target.ivName = null;
        target.ivNo = null;
        target.ivCount = null;
        target.ivType = null;

        // Removing the listener drops its captured reference to the target, so the view no longer
        // holds the activity after unbind.
        viewTvType.setOnClickListener(null);
        viewTvType = null;

        this.target = null;
    }
}
