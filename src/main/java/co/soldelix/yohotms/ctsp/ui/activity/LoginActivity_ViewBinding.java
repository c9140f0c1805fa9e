/*
 * Wires LoginActivity to its login layout. The constructor looks up image views, the password
 * checkbox, edit fields and layouts and stores them in the activity. It attaches one debounced
 * listener each to the sign button, the number icon and the apply text, all forwarding to the
 * activity's single onClick(View). The three clicked views are kept in private fields, so unbind
 * can detach their listeners after nulling the activity's fields. Binding must happen after the
 * layout is set, and unbind may run once.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.soldelix.yohotms.ctsp.R;

/**
 * Binds the LoginActivity view fields and its onClick handler from activity_login; unbind clears
 * the fields and detaches the listeners.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View viewIvNumber;

    private View viewBtnSign;

    private View viewTvApply;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivUrl = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'ivUrl'", ImageView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
        target.ckPwd = Utils.findRequiredViewAsType(source, R.id.ck_pwd, "field 'ckPwd'", CheckBox.class);
        // The description names both the field and the method, so an error for a missing id points
        // at both uses.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
        viewBtnSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so one handler can serve all three clickable
                // views.
                target.onClick(p0);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_number, "field 'ivNumber' and method 'onClick'");
        target.ivNumber = Utils.castView(view, R.id.iv_number, "field 'ivNumber'", ImageView.class);
        viewIvNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
        // tv_apply has a listener but no field in the activity, so only viewTvApply keeps a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
        viewTvApply = view;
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
        // A repeated unbind throws here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUrl = null;
        target.ivUser = null;
        target.ivPwd = null;
        target.ckPwd = null;
        target.btnSign = null;
        target.ivCode = null;
        target.etUrl = null;
        target.etUser = null;
        target.etPwd = null;
        target.etCode = null;
        target.ivNumber = null;
        target.rlCode = null;
        target.rlLogo = null;

        // Each listener captured the final target, so detaching them stops the views from keeping
        // the activity reachable after unbind.
        viewBtnSign.setOnClickListener(null);
        viewBtnSign = null;
        viewIvNumber.setOnClickListener(null);
        viewIvNumber = null;
        viewTvApply.setOnClickListener(null);
        viewTvApply = null;

        // Clearing target last makes the null check above fail on any later unbind call.
        this.target = null;
    }
}
