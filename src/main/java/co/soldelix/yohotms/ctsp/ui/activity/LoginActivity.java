/*
 * Runs a login screen that skips straight to the main screen when both stored token parts are
 * non-empty, and otherwise fills the address, user name and password fields from preferences and
 * sends them to a presenter. The activity watches all four text fields and, on every change,
 * recalculates whether the sign button is enabled and which icon each field shows. The presenter
 * reports back through loading, success, networkError, error and showFailed. Loading opens the
 * dialog and the other four close it. An error that carries a captcha address and a session pair
 * reveals the captcha row and stores the key and value that later login calls send.
 */
package co.soldelix.yohotms.ctsp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.KeyboardChangeListener;
import co.soldelix.yohotms.ctsp.model.entity.GoogleTag;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;
import co.soldelix.yohotms.ctsp.presenter.LoginPresenter;
import co.soldelix.yohotms.ctsp.ui.contract.LoginContract;
import co.soldelix.yohotms.ctsp.utils.InputMethodUtil;
import co.soldelix.yohotms.ctsp.utils.Log;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;
import co.soldelix.yohotms.ctsp.utils.StartActivityUtil;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;
import co.soldelix.yohotms.ctsp.utils.TokenUtil;
import co.soldelix.yohotms.ctsp.widget.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoginActivity extends BaseActivity implements TextWatcher, LoginContract.View, KeyboardChangeListener.KeyBoardListener {

    @BindView(R.id.iv_url)
    ImageView ivUrl;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.ck_pwd)
    CheckBox ckPwd;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_number)
    ImageView ivNumber;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    /**
     * These stay null until error() receives a captcha response, so earlier login calls send a
     * null key and value.
     */
    private String codeUrl, key, value;
    /**
     * This is the application context, used for the presenter, preferences and toasts. The
     * activity itself is kept separately in the activity field for starting screens.
     */
    private Context context;
    private LoadingDialog dialog;

    private Activity activity;
    private LoginPresenter presenter;
    /**
     * A value of 0 means the next back press only warns. A value of 1 means a press before the
     * background thread resets it exits the process.
     */
    private int keyTime = 0;
    /**
     * This is created only in the form branch of initView, which is why onDestroy checks it for
     * null.
     */
    private KeyboardChangeListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setGoogleTag(GoogleTag.TAG_LOGIN);
        context = YohoApplication.getContext();
        activity = this;

        presenter = new LoginPresenter();
        // The presenter gets the application context and this activity as its view.
        presenter.init(context, this);
    }

    @Override
    public void initView() {
        // The form is skipped only when element 0 and element 1 of the token are both non-empty.
        // If either is empty, the form branch runs.
        if (!(TextUtils.isEmpty(TokenUtil.getToken(context)[0]) || TextUtils.isEmpty(TokenUtil.getToken(context)[1]))) {
            StartActivityUtil.start(activity, MainActivity.class);
            finish();
        } else {
            // The text watchers are attached only after the fields are filled from preferences, so
            // filling them does not trigger onTextChanged. The button therefore stays disabled
            // unless a stored password enables it below. For example, a stored address and name
            // with no password leave it grey until the user types.
            btnSign.setEnabled(false);
            btnSign.setBackgroundResource(R.drawable.shape_gray_main_solid);
            if (!TextUtils.isEmpty(PrefUtil.getUrl(context))) {
                etUrl.setText(PrefUtil.getUrl(context));
                ivUrl.setImageResource(R.drawable.login_address_active);
            } else {
                ivUrl.setImageResource(R.drawable.login_address);
            }
            if (!TextUtils.isEmpty(PrefUtil.getName(context))) {
                etUser.setText(PrefUtil.getName(context));
                ivUser.setImageResource(R.drawable.login_user_active);
            } else {
                ivUser.setImageResource(R.drawable.login_user);
            }
            if (!TextUtils.isEmpty(PrefUtil.getPwd(context))) {
                ivPwd.setImageResource(R.drawable.login_password_active);
                ckPwd.setChecked(true);
                etPwd.setText(PrefUtil.getPwd(context));
                btnSign.setEnabled(true);
                btnSign.setBackgroundResource(R.drawable.btn_selector_green_with_corner);
            } else {
                ivPwd.setImageResource(R.drawable.login_password);
            }

            // With the captcha row hidden, onTextChanged requires only the address, user and
            // password fields.
            rlCode.setVisibility(View.GONE);

            etUrl.addTextChangedListener(this);
            etUser.addTextChangedListener(this);
            etPwd.addTextChangedListener(this);
            etCode.addTextChangedListener(this);

            dialog = new LoadingDialog(this);

            listener = new KeyboardChangeListener(this);
            listener.setKeyBoardListener(this);
        }
    }

    @OnClick({R.id.iv_number, R.id.btn_sign, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_number:
                // Glide skips both the disk and memory caches here, so tapping reloads the same
                // captcha address and fetches a fresh image instead of a cached one.
                Glide.with(this)
                        .load(codeUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(ivNumber);
                break;
            case R.id.btn_sign:
                InputMethodUtil.hideInputMethod(activity);
                // The code field's text is sent even when the captcha row is hidden. It goes out
                // together with the stored key, the stored value and the remember-password flag.
                presenter.login(etUrl.getText().toString(), etUser.getText().toString(), etPwd.getText().toString(), etCode.getText().toString(), key, value, ckPwd.isChecked());
                break;
            case R.id.tv_apply:
                StartActivityUtil.start(activity, ActionActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(LoginBean data) {
        dialog.dismiss();
        // The activity finishes before the main screen starts. The main screen receives the user's
        // active station type under "type".
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("type", data.getUserinfo().getActive_station_stype());
        StartActivityUtil.start(activity, MainActivity.class, bundle);
    }

    @Override
    public void loading() {
        dialog.show();
    }

    @Override
    public void networkError() {
        dialog.dismiss();
        ToastUtil.showShortToast(context, R.string.toast_network_error);
    }

    @Override
    public void error(co.soldelix.yohotms.ctsp.model.entity.Error error) {
        dialog.dismiss();
        ToastUtil.showShortToast(context, error.getMessage());
        Log.d("error",error.getRetcode()+"  "+error.getMessage()+"  "+error.getCaptchaurl());
        // The captcha row appears only if retcode is non-zero, captchaurl is non-empty and sid
        // holds at least two entries, with entry 0 becoming key and entry 1 becoming value. Any
        // other error just shows its message and leaves the earlier key, value and row state
        // untouched.
        if (error.getRetcode() != 0 && !TextUtils.isEmpty(error.getCaptchaurl()) && error.getSid() != null &&
                error.getSid().size() >= 2) {
            codeUrl = error.getCaptchaurl();
            key = error.getSid().get(0);
            value = error.getSid().get(1);
            rlCode.setVisibility(View.VISIBLE);
            // This direct call re-checks the button now that the row is visible. An empty code
            // field therefore disables sign immediately, without waiting for a keystroke.
            onTextChanged(etCode.getText(), 0, 0, 0);
            Glide.with(this)
                    .load(codeUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivNumber);
        }
    }

    @Override
    public void showFailed(String msg) {
        dialog.dismiss();
        ToastUtil.showShortToast(context, msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The visibility of the captcha row decides whether the code is required. For example,
        // with the address, user and password filled and the code empty, a GONE row enables the
        // button and a VISIBLE row disables it.
        if (rlCode.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(etUrl.getText()) && !TextUtils.isEmpty(etUser.getText()) && !TextUtils.isEmpty(etPwd.getText())) {
                btnSign.setEnabled(true);
                btnSign.setBackgroundResource(R.drawable.btn_selector_green_with_corner);
            } else {
                btnSign.setEnabled(false);
                btnSign.setBackgroundResource(R.drawable.shape_gray_main_solid);
            }
        } else {
            if (!TextUtils.isEmpty(etUrl.getText()) && !TextUtils.isEmpty(etUser.getText()) && !TextUtils.isEmpty(etPwd.getText()) && !TextUtils.isEmpty(etCode.getText())) {
                btnSign.setEnabled(true);
                btnSign.setBackgroundResource(R.drawable.btn_selector_green_with_corner);
            } else {
                btnSign.setEnabled(false);
                btnSign.setBackgroundResource(R.drawable.shape_gray_main_solid);
            }
        }
        // Each icon follows only its own field's emptiness, separately from the button state. The
        // arguments passed to this method are never read.
        ivUrl.setImageResource(TextUtils.isEmpty(etUrl.getText()) ? R.drawable.login_address : R.drawable.login_address_active);
        ivUser.setImageResource(TextUtils.isEmpty(etUser.getText()) ? R.drawable.login_user : R.drawable.login_user_active);
        ivPwd.setImageResource(TextUtils.isEmpty(etPwd.getText()) ? R.drawable.login_password : R.drawable.login_password_active);
        ivCode.setImageResource(TextUtils.isEmpty(etCode.getText()) ? R.drawable.login_code : R.drawable.login_code_active);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        if (keyTime == 0) {
            // The first press only shows a toast and arms keyTime.
            ToastUtil.showShortToast(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528\uff01");
            keyTime = 1;
            // a second back press within two seconds exits the app
            new Thread() {
                @Override
                public void run() {
                    try {
                        // When the two-second sleep ends, the finally block re-arms the
                        // single-press warning whether or not the sleep was interrupted.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        keyTime = 0;
                    }
                }
            }.start();
        } else {
            // This stops the whole process rather than just finishing this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is null when initView took the token branch.
        if (listener != null) {
            listener.destroy();
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        Log.d("onKeyboardChange", isShow + "");
        // The logo is hidden while the keyboard is up and shown again when it closes.
        rlLogo.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
